package app.databinding;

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

/** Binds R.layout.dialog_tip. */
public final class DialogTipBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView confirmButton;
  @NonNull public final TextView cancelButton;
  @NonNull public final ImageView handImage;
  @NonNull public final FrameLayout waveLayer;

  private DialogTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.confirmButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.confirmButton), "confirmButton");
    this.cancelButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.cancelButton), "cancelButton");
    this.handImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.handImage), "handImage");
    this.waveLayer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.waveLayer), "waveLayer");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    return new DialogTipBinding((LinearLayout) rootView);
  }
}
