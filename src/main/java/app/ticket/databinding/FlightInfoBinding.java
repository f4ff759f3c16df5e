package app.ticket.databinding;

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

/** Binds R.layout.flight_info. */
public final class FlightInfoBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final ImageView collect;
  @NonNull public final FrameLayout priceGroup;
  @NonNull public final TextView departureTime;
  @NonNull public final TextView departureName;
  @NonNull public final TextView arrivalTime;
  @NonNull public final TextView arrivalName;
  @NonNull public final TextView ticketPrice;
  @NonNull public final TextView airline;
  @NonNull public final TextView price;
  @NonNull public final TextView discountPrice;

  private FlightInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.collect = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.collect), "collect");
    this.priceGroup = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.priceGroup), "priceGroup");
    this.departureTime = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.departureTime), "departureTime");
    this.departureName = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.departureName), "departureName");
    this.arrivalTime = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.arrivalTime), "arrivalTime");
    this.arrivalName = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.arrivalName), "arrivalName");
    this.ticketPrice = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.ticketPrice), "ticketPrice");
    this.airline = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.airline), "airline");
    this.price = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.price), "price");
    this.discountPrice = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.discountPrice), "discountPrice");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightInfoBinding bind(@NonNull View rootView) {
    return new FlightInfoBinding((LinearLayout) rootView);
  }
}
