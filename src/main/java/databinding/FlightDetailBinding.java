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

/** Binds R.layout.flight_detail. */
public final class FlightDetailBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView closeButton;
  @NonNull public final TextView backButton;
  @NonNull public final TextView title;
  @NonNull public final TextView subtitle;
  @NonNull public final TextView flightNo;
  @NonNull public final TextView airline;
  @NonNull public final TextView departureTime;
  @NonNull public final TextView departureDate;
  @NonNull public final TextView departure;
  @NonNull public final TextView duration;
  @NonNull public final TextView arrival;
  @NonNull public final TextView arrivalDate;
  @NonNull public final TextView arrivalTime;
  @NonNull public final TextView price;

  private FlightDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.backButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.backButton), "backButton");
    this.title = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.title), "title");
    this.subtitle = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.subtitle), "subtitle");
    this.flightNo = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.flightNo), "flightNo");
    this.airline = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.airline), "airline");
    this.departureTime = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.departureTime), "departureTime");
    this.departureDate = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.departureDate), "departureDate");
    this.departure = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.departure), "departure");
    this.duration = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.duration), "duration");
    this.arrival = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.arrival), "arrival");
    this.arrivalDate = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.arrivalDate), "arrivalDate");
    this.arrivalTime = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.arrivalTime), "arrivalTime");
    this.price = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.price), "price");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightDetailBinding bind(@NonNull View rootView) {
    return new FlightDetailBinding((LinearLayout) rootView);
  }
}
