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

/** Binds R.layout.confirm. */
public final class ConfirmBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView titleView;
  @NonNull public final TextView confirmButton;
  @NonNull public final TextView cancelButton;
  @NonNull public final TextView messageView;
  @NonNull public final TextView dismissButton;

  private ConfirmBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.titleView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.titleView), "titleView");
    this.confirmButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.confirmButton), "confirmButton");
    this.cancelButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.cancelButton), "cancelButton");
    this.messageView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.messageView), "messageView");
    this.dismissButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.dismissButton), "dismissButton");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmBinding bind(@NonNull View rootView) {
    return new ConfirmBinding((LinearLayout) rootView);
  }
}
