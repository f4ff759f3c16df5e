package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.reward_ad_dialog. */
public final class RewardAdDialogBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView nextButton;
  @NonNull public final FrameLayout adRoot;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final com.airbnb.lottie.LottieAnimationView progressView;
  @NonNull public final TextView closeButton;
  @NonNull public final TextView countText;
  @NonNull public final TextView statusText;
  @NonNull public final ads.events.PulseButton completeView;
  @NonNull public final TextView totalText;
  @NonNull public final FrameLayout adFrame;
  @NonNull public final ProgressBar progressController;

  private RewardAdDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.nextButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.nextButton), "nextButton");
    this.adRoot = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adRoot), "adRoot");
    this.progressBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressBar), "progressBar");
    this.progressView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressView), "progressView");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.countText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countText), "countText");
    this.statusText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.statusText), "statusText");
    this.completeView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.completeView), "completeView");
    this.totalText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.totalText), "totalText");
    this.adFrame = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adFrame), "adFrame");
    this.progressController = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressController), "progressController");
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
    View root = inflater.inflate(R.layout.reward_ad_dialog, parent, false);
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
