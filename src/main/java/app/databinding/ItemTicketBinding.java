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

/** Binds R.layout.item_ticket. */
public final class ItemTicketBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView layoutPrice;
  @NonNull public final View layoutTicket;
  @NonNull public final TextView tvDepartureTime;
  @NonNull public final TextView tvDepartureName;
  @NonNull public final TextView tvArrivalTime;
  @NonNull public final TextView tvArrivalName;
  @NonNull public final TextView tvTicketPrice;
  @NonNull public final TextView tvFlightInfo;
  @NonNull public final TextView tvPrice;
  @NonNull public final TextView tvPriceRatio;

  private ItemTicketBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.layoutPrice = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.layoutPrice), "layoutPrice");
    this.layoutTicket = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.layoutTicket), "layoutTicket");
    this.tvDepartureTime = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tvDepartureTime), "tvDepartureTime");
    this.tvDepartureName = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tvDepartureName), "tvDepartureName");
    this.tvArrivalTime = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tvArrivalTime), "tvArrivalTime");
    this.tvArrivalName = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tvArrivalName), "tvArrivalName");
    this.tvTicketPrice = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tvTicketPrice), "tvTicketPrice");
    this.tvFlightInfo = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tvFlightInfo), "tvFlightInfo");
    this.tvPrice = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tvPrice), "tvPrice");
    this.tvPriceRatio = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tvPriceRatio), "tvPriceRatio");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    return new ItemTicketBinding((LinearLayout) rootView);
  }
}
