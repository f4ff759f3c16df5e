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

/** Binds R.layout.ads2_dialog_reward_full. */
public final class FullRewardBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final FrameLayout adLayout;
  @NonNull public final LinearLayout scaleLayer;
  @NonNull public final LinearLayout rewardLayout;
  @NonNull public final com.airbnb.lottie.LottieAnimationView shineView;
  @NonNull public final ImageView rewardIcon;
  @NonNull public final TextView amountView;
  @NonNull public final TextView countText;
  @NonNull public final TextView actionView;
  @NonNull public final TextView closeView;
  @NonNull public final FrameLayout adContainer;

  private FullRewardBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.adLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adLayout), "adLayout");
    this.scaleLayer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.scaleLayer), "scaleLayer");
    this.rewardLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rewardLayout), "rewardLayout");
    this.shineView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.shineView), "shineView");
    this.rewardIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rewardIcon), "rewardIcon");
    this.amountView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.amountView), "amountView");
    this.countText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countText), "countText");
    this.actionView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.actionView), "actionView");
    this.closeView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeView), "closeView");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads2_dialog_reward_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FullRewardBinding((FrameLayout) root);
  }
}
