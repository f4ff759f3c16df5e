package databinding;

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

/** Binds R.layout.activity_reward_popup. */
public final class ActivityRewardPopupBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView doubleButton;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final TextView closeButton;
  @NonNull public final FrameLayout adLayout;
  @NonNull public final View loadingView;
  @NonNull public final TextView coinsText;

  private ActivityRewardPopupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.doubleButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.doubleButton), "doubleButton");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.adLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adLayout), "adLayout");
    this.loadingView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.loadingView), "loadingView");
    this.coinsText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coinsText), "coinsText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardPopupBinding bind(@NonNull View rootView) {
    return new ActivityRewardPopupBinding((LinearLayout) rootView);
  }
}
