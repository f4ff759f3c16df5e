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

/** Binds R.layout.seat_select_item. */
public final class SeatSelectItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView titleView;
  @NonNull public final TextView subtitleView;
  @NonNull public final FrameLayout itemContainer;

  private SeatSelectItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.titleView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.titleView), "titleView");
    this.subtitleView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.subtitleView), "subtitleView");
    this.itemContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.itemContainer), "itemContainer");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.seat_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatSelectItemBinding bind(@NonNull View rootView) {
    return new SeatSelectItemBinding((LinearLayout) rootView);
  }
}
