package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.dialog_loading. */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final View pulseView;
  @NonNull public final FrameLayout spinner;
  @NonNull public final View ringView;
  @NonNull public final TextView dotView;
  @NonNull public final View centerView;
  @NonNull public final ProgressBar progressBar;

  private DialogLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.pulseView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.pulseView), "pulseView");
    this.spinner = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.spinner), "spinner");
    this.ringView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.ringView), "ringView");
    this.dotView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.dotView), "dotView");
    this.centerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.centerView), "centerView");
    this.progressBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressBar), "progressBar");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    return new DialogLoadingBinding((LinearLayout) rootView);
  }
}
