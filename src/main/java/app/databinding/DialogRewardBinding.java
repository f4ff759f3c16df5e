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

/** Binds R.layout.app_dialog_reward. */
public final class DialogRewardBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView dismissButton;

  private DialogRewardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.dismissButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.dismissButton), "dismissButton");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    return new DialogRewardBinding((LinearLayout) rootView);
  }
}
