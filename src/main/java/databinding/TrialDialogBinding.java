package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.trial_dialog. */
public final class TrialDialogBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final com.airbnb.lottie.LottieAnimationView animationView;
  @NonNull public final TextView titleText;
  @NonNull public final TextView amountText;
  @NonNull public final TextView subtitleText;
  @NonNull public final TextView closeButton;

  private TrialDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.animationView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.animationView), "animationView");
    this.titleText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.titleText), "titleText");
    this.amountText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.amountText), "amountText");
    this.subtitleText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.subtitleText), "subtitleText");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.trial_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialDialogBinding bind(@NonNull View rootView) {
    return new TrialDialogBinding((LinearLayout) rootView);
  }
}
