package app.databinding;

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

/** Binds R.layout.seat_item. */
public final class SeatItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView countText;
  @NonNull public final ImageView seatIcon;
  @NonNull public final TextView statusView;
  @NonNull public final TextView priceText;
  @NonNull public final TextView typeText;
  @NonNull public final TextView bookButton;

  private SeatItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.countText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countText), "countText");
    this.seatIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.seatIcon), "seatIcon");
    this.statusView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.statusView), "statusView");
    this.priceText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.priceText), "priceText");
    this.typeText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.typeText), "typeText");
    this.bookButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.bookButton), "bookButton");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.seat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatItemBinding bind(@NonNull View rootView) {
    return new SeatItemBinding((LinearLayout) rootView);
  }
}
