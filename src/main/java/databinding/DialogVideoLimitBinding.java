package databinding;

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

/** Binds R.layout.dialog_video_limit. */
public final class DialogVideoLimitBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final android.widget.Toolbar messageView;
  @NonNull public final TextView countText;
  @NonNull public final View pulseView;
  @NonNull public final TextView dismissButton;
  @NonNull public final TextView confirmButton;
  @NonNull public final TextView closeButton;

  private DialogVideoLimitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.messageView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.messageView), "messageView");
    this.countText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countText), "countText");
    this.pulseView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.pulseView), "pulseView");
    this.dismissButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.dismissButton), "dismissButton");
    this.confirmButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.confirmButton), "confirmButton");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoLimitBinding bind(@NonNull View rootView) {
    return new DialogVideoLimitBinding((LinearLayout) rootView);
  }
}
