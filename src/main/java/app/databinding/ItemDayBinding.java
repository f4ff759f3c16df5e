package app.databinding;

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

/** Binds R.layout.item_day. */
public final class ItemDayBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView dayText;
  @NonNull public final FrameLayout dayContainer;

  private ItemDayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.dayText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.dayText), "dayText");
    this.dayContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.dayContainer), "dayContainer");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    return new ItemDayBinding((LinearLayout) rootView);
  }
}
