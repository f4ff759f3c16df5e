package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.activity_interstitial. */
public final class ActivityInterstitialBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final FrameLayout bannerContainer;
  @NonNull public final TextView balanceText;
  @NonNull public final TextView backButton;
  @NonNull public final TextView closeButton;
  @NonNull public final View loadingView;
  @NonNull public final FrameLayout interstitialContainer;

  private ActivityInterstitialBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.bannerContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.bannerContainer), "bannerContainer");
    this.balanceText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.balanceText), "balanceText");
    this.backButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.backButton), "backButton");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.loadingView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.loadingView), "loadingView");
    this.interstitialContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.interstitialContainer), "interstitialContainer");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterstitialBinding bind(@NonNull View rootView) {
    return new ActivityInterstitialBinding((LinearLayout) rootView);
  }
}
