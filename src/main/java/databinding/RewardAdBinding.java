package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.reward_ad. */
public final class RewardAdBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView countText;
  @NonNull public final TextView maxText;
  @NonNull public final FrameLayout adView;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final TextView closeButton;
  @NonNull public final TextView claimButton;
  @NonNull public final TextView statusText;
  @NonNull public final TextView hintView;
  @NonNull public final FrameLayout adLayout;
  @NonNull public final TextView timeText;

  private RewardAdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.progressBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressBar), "progressBar");
    this.countText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countText), "countText");
    this.maxText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.maxText), "maxText");
    this.adView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adView), "adView");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.claimButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.claimButton), "claimButton");
    this.statusText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.statusText), "statusText");
    this.hintView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.hintView), "hintView");
    this.adLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adLayout), "adLayout");
    this.timeText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.timeText), "timeText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardAdBinding bind(@NonNull View rootView) {
    return new RewardAdBinding((LinearLayout) rootView);
  }
}
