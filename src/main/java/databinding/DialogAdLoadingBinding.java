package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.dialog_ad_loading. */
public final class DialogAdLoadingBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView continueButton;
  @NonNull public final TextView closeButton;
  @NonNull public final ImageView icon;
  @NonNull public final FrameLayout layer;
  @NonNull public final TextView spinnerText;
  @NonNull public final TextView countdownText;
  @NonNull public final FrameLayout layout;

  private DialogAdLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.continueButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.continueButton), "continueButton");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.icon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.icon), "icon");
    this.layer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.layer), "layer");
    this.spinnerText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.spinnerText), "spinnerText");
    this.countdownText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countdownText), "countdownText");
    this.layout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.layout), "layout");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLoadingBinding bind(@NonNull View rootView) {
    return new DialogAdLoadingBinding((LinearLayout) rootView);
  }
}
