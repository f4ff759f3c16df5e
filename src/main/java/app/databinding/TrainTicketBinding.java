package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.train_ticket. */
public final class TrainTicketBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final TextView startTimeView;
  @NonNull public final TextView endTimeView;
  @NonNull public final TextView numberView;
  @NonNull public final TextView startStationView;
  @NonNull public final TextView endStationView;
  @NonNull public final TextView diachronicView;
  @NonNull public final TextView priceView;
  @NonNull public final RecyclerView tablesView;
  @NonNull public final TextView detailButton;

  private TrainTicketBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.startTimeView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.startTimeView), "startTimeView");
    this.endTimeView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.endTimeView), "endTimeView");
    this.numberView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.numberView), "numberView");
    this.startStationView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.startStationView), "startStationView");
    this.endStationView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.endStationView), "endStationView");
    this.diachronicView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.diachronicView), "diachronicView");
    this.priceView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.priceView), "priceView");
    this.tablesView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tablesView), "tablesView");
    this.detailButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.detailButton), "detailButton");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.train_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainTicketBinding bind(@NonNull View rootView) {
    return new TrainTicketBinding((LinearLayout) rootView);
  }
}
