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

/** Binds R.layout.dialog_hint. */
public final class DialogHintBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView titleText;
  @NonNull public final TextView contentText;

  private DialogHintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.titleText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.titleText), "titleText");
    this.contentText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.contentText), "contentText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    return new DialogHintBinding((LinearLayout) rootView);
  }
}
