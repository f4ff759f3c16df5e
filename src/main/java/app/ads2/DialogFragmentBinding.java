package app.ads2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.dialog_fragment. */
public final class DialogFragmentBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView closeButton;
  @NonNull public final TextView confirmButton;
  @NonNull public final FrameLayout rootLayout;
  @NonNull public final com.airbnb.lottie.LottieAnimationView animationView;
  @NonNull public final TextView countdownText;
  @NonNull public final TextView counter;
  @NonNull public final View loadingView;
  @NonNull public final IntroProgressView progressView;
  @NonNull public final FrameLayout pulseLayer;
  @NonNull public final View spinnerView;
  @NonNull public final FrameLayout layer;
  @NonNull public final FrameLayout buttonLayer;
  @NonNull public final TextView skipButton;
  @NonNull public final FrameLayout adLayout;
  @NonNull public final TextView rewardText;
  @NonNull public final FrameLayout ringLayer;
  @NonNull public final TextView progressText;
  @NonNull public final View contentView;
  @NonNull public final TextView messageText;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final TextView countText;
  @NonNull public final View fadeView;
  @NonNull public final ImageView icon;
  @NonNull public final View introView;
  @NonNull public final View overlayView;
  @NonNull public final ImageView iconView;
  @NonNull public final TextView tipView;
  @NonNull public final ImageView handImage;
  @NonNull public final ImageView waveLeft;
  @NonNull public final ImageView waveRight;
  @NonNull public final FrameLayout dialogLayer;
  @NonNull public final ImageView handView;
  @NonNull public final ImageView waveView;
  @NonNull public final FrameLayout adFrame;

  private DialogFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.confirmButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.confirmButton), "confirmButton");
    this.rootLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rootLayout), "rootLayout");
    this.animationView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.animationView), "animationView");
    this.countdownText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countdownText), "countdownText");
    this.counter = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.counter), "counter");
    this.loadingView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.loadingView), "loadingView");
    this.progressView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressView), "progressView");
    this.pulseLayer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.pulseLayer), "pulseLayer");
    this.spinnerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.spinnerView), "spinnerView");
    this.layer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.layer), "layer");
    this.buttonLayer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.buttonLayer), "buttonLayer");
    this.skipButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.skipButton), "skipButton");
    this.adLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adLayout), "adLayout");
    this.rewardText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rewardText), "rewardText");
    this.ringLayer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.ringLayer), "ringLayer");
    this.progressText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressText), "progressText");
    this.contentView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.contentView), "contentView");
    this.messageText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.messageText), "messageText");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.countText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countText), "countText");
    this.fadeView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.fadeView), "fadeView");
    this.icon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.icon), "icon");
    this.introView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.introView), "introView");
    this.overlayView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.overlayView), "overlayView");
    this.iconView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.iconView), "iconView");
    this.tipView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tipView), "tipView");
    this.handImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.handImage), "handImage");
    this.waveLeft = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.waveLeft), "waveLeft");
    this.waveRight = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.waveRight), "waveRight");
    this.dialogLayer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.dialogLayer), "dialogLayer");
    this.handView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.handView), "handView");
    this.waveView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.waveView), "waveView");
    this.adFrame = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adFrame), "adFrame");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBinding bind(@NonNull View rootView) {
    return new DialogFragmentBinding((LinearLayout) rootView);
  }
}
