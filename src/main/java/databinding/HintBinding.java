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

/** Binds R.layout.hint. */
public final class HintBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView hintText;
  @NonNull public final TextView titleView;
  @NonNull public final TextView contentView;

  private HintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.hintText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.hintText), "hintText");
    this.titleView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.titleView), "titleView");
    this.contentView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.contentView), "contentView");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintBinding bind(@NonNull View rootView) {
    return new HintBinding((LinearLayout) rootView);
  }
}
