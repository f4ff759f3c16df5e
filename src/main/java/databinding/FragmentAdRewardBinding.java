package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.fragment_ad_reward. */
public final class FragmentAdRewardBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView tvBalance;
  @NonNull public final ImageView ivAvatar;
  @NonNull public final TextView tvWithdrawAmount;
  @NonNull public final TextView tvNickname;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvRewardRule;
  @NonNull public final TextView tvLevel;
  @NonNull public final TextView btnWithdraw;
  @NonNull public final TextView btnWithdrawAll;
  @NonNull public final TextView btnShare;
  @NonNull public final TextView tvNotice;
  @NonNull public final ScrollView scrollView;

  private FragmentAdRewardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvBalance = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tvBalance), "tvBalance");
    this.ivAvatar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.ivAvatar), "ivAvatar");
    this.tvWithdrawAmount = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tvWithdrawAmount), "tvWithdrawAmount");
    this.tvNickname = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tvNickname), "tvNickname");
    this.tvName = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tvName), "tvName");
    this.tvRewardRule = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tvRewardRule), "tvRewardRule");
    this.tvLevel = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tvLevel), "tvLevel");
    this.btnWithdraw = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.btnWithdraw), "btnWithdraw");
    this.btnWithdrawAll = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.btnWithdrawAll), "btnWithdrawAll");
    this.btnShare = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.btnShare), "btnShare");
    this.tvNotice = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tvNotice), "tvNotice");
    this.scrollView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.scrollView), "scrollView");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ad_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdRewardBinding bind(@NonNull View rootView) {
    return new FragmentAdRewardBinding((LinearLayout) rootView);
  }
}
