package app.databinding;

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

/** Binds R.layout.seat_summary. */
public final class SeatSummaryBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView countText;
  @NonNull public final TextView seatTypeText;

  private SeatSummaryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.countText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countText), "countText");
    this.seatTypeText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.seatTypeText), "seatTypeText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.seat_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatSummaryBinding bind(@NonNull View rootView) {
    return new SeatSummaryBinding((LinearLayout) rootView);
  }
}
