package databinding;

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

/** Binds R.layout.db_overlay. */
public final class OverlayBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final View overlayView;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView amountText;
  @NonNull public final FrameLayout layer;
  @NonNull public final TextView closeButton;
  @NonNull public final TextView confirmButton;
  @NonNull public final TextView timeText;
  @NonNull public final FrameLayout card;
  @NonNull public final FrameLayout layout;

  private OverlayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.overlayView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.overlayView), "overlayView");
    this.progressBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressBar), "progressBar");
    this.amountText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.amountText), "amountText");
    this.layer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.layer), "layer");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.confirmButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.confirmButton), "confirmButton");
    this.timeText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.timeText), "timeText");
    this.card = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.card), "card");
    this.layout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.layout), "layout");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.db_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayBinding bind(@NonNull View rootView) {
    return new OverlayBinding((LinearLayout) rootView);
  }
}
