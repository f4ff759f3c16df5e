package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.ad_prompt. */
public final class AdPromptBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final FrameLayout layer;
  @NonNull public final TextView amountText;
  @NonNull public final TextView closeButton;
  @NonNull public final FrameLayout card;
  @NonNull public final FrameLayout layout;
  @NonNull public final TextView confirmButton;
  @NonNull public final TextView timeText;

  private AdPromptBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.layer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.layer), "layer");
    this.amountText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.amountText), "amountText");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.card = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.card), "card");
    this.layout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.layout), "layout");
    this.confirmButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.confirmButton), "confirmButton");
    this.timeText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.timeText), "timeText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPromptBinding bind(@NonNull View rootView) {
    return new AdPromptBinding((LinearLayout) rootView);
  }
}
