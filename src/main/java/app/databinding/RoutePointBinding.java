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

/** Binds R.layout.route_point. */
public final class RoutePointBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView stationNameText;
  @NonNull public final TextView startTimeText;
  @NonNull public final TextView arriveTimeText;
  @NonNull public final TextView runningTimeText;
  @NonNull public final View upperLine;
  @NonNull public final View lowerLine;
  @NonNull public final View pointView;

  private RoutePointBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.stationNameText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.stationNameText), "stationNameText");
    this.startTimeText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.startTimeText), "startTimeText");
    this.arriveTimeText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.arriveTimeText), "arriveTimeText");
    this.runningTimeText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.runningTimeText), "runningTimeText");
    this.upperLine = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.upperLine), "upperLine");
    this.lowerLine = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.lowerLine), "lowerLine");
    this.pointView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.pointView), "pointView");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.route_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutePointBinding bind(@NonNull View rootView) {
    return new RoutePointBinding((LinearLayout) rootView);
  }
}
