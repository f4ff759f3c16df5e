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

/** Binds R.layout.db_reward_ad_dialog. */
public final class RewardAdDialogBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView countText;
  @NonNull public final TextView totalText;
  @NonNull public final ads.events.LoadingButton loadingView;
  @NonNull public final TextView closeButton;
  @NonNull public final TextView claimButton;
  @NonNull public final FrameLayout rootLayout;
  @NonNull public final TextView statusText;
  @NonNull public final FrameLayout timerGroup;
  @NonNull public final TextView timerText;

  private RewardAdDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.progressBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressBar), "progressBar");
    this.countText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countText), "countText");
    this.totalText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.totalText), "totalText");
    this.loadingView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.loadingView), "loadingView");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.claimButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.claimButton), "claimButton");
    this.rootLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rootLayout), "rootLayout");
    this.statusText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.statusText), "statusText");
    this.timerGroup = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.timerGroup), "timerGroup");
    this.timerText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.timerText), "timerText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.db_reward_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardAdDialogBinding bind(@NonNull View rootView) {
    return new RewardAdDialogBinding((LinearLayout) rootView);
  }
}
