package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.activity_travel_list. */
public final class ActivityTravelListBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final RecyclerView resultList;
  @NonNull public final CheckBox startTimeBox;
  @NonNull public final CheckBox diachronicBox;
  @NonNull public final CheckBox priceBox;
  @NonNull public final FrameLayout blankLayout;
  @NonNull public final RecyclerView dateList;
  @NonNull public final TextView fromStationView;
  @NonNull public final TextView toStationView;
  @NonNull public final ImageView flightHeader;
  @NonNull public final ImageView typeIcon;
  @NonNull public final ImageView swapIcon;
  @NonNull public final TextView backButton;
  @NonNull public final TextView trainDetailView;
  @NonNull public final TextView dateButton;
  @NonNull public final FrameLayout adContainer;

  private ActivityTravelListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.resultList = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.resultList), "resultList");
    this.startTimeBox = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.startTimeBox), "startTimeBox");
    this.diachronicBox = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.diachronicBox), "diachronicBox");
    this.priceBox = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.priceBox), "priceBox");
    this.blankLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.blankLayout), "blankLayout");
    this.dateList = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.dateList), "dateList");
    this.fromStationView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.fromStationView), "fromStationView");
    this.toStationView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.toStationView), "toStationView");
    this.flightHeader = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.flightHeader), "flightHeader");
    this.typeIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.typeIcon), "typeIcon");
    this.swapIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.swapIcon), "swapIcon");
    this.backButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.backButton), "backButton");
    this.trainDetailView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.trainDetailView), "trainDetailView");
    this.dateButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.dateButton), "dateButton");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_travel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelListBinding bind(@NonNull View rootView) {
    return new ActivityTravelListBinding((LinearLayout) rootView);
  }
}
