package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.value_dialog. */
public final class ValueDialogBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView valueView;
  @NonNull public final ProgressBar progress;
  @NonNull public final TextView messageView;
  @NonNull public final TextView cancelButton;
  @NonNull public final TextView confirmButton;

  private ValueDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.valueView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.valueView), "valueView");
    this.progress = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progress), "progress");
    this.messageView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.messageView), "messageView");
    this.cancelButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.cancelButton), "cancelButton");
    this.confirmButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.confirmButton), "confirmButton");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValueDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.value_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValueDialogBinding bind(@NonNull View rootView) {
    return new ValueDialogBinding((LinearLayout) rootView);
  }
}
