package app.binding;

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

/** Binds R.layout.progress. */
public final class ProgressBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView percentText;
  @NonNull public final TextView cancelButton;
  @NonNull public final TextView confirmButton;
  @NonNull public final ProgressBar progressBar;

  private ProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.percentText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.percentText), "percentText");
    this.cancelButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.cancelButton), "cancelButton");
    this.confirmButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.confirmButton), "confirmButton");
    this.progressBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressBar), "progressBar");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    return new ProgressBinding((LinearLayout) rootView);
  }
}
