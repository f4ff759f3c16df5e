package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.app_reward_dialog. */
public final class RewardDialogBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final View rotatingView;
  @NonNull public final TextView rewardText;

  private RewardDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.rotatingView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rotatingView), "rotatingView");
    this.rewardText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rewardText), "rewardText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDialogBinding bind(@NonNull View rootView) {
    return new RewardDialogBinding((LinearLayout) rootView);
  }
}
