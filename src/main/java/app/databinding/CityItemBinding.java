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

/** Binds R.layout.city_item. */
public final class CityItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView stationTrainCodeView;
  @NonNull public final TextView fromStationView;
  @NonNull public final TextView toStationView;
  @NonNull public final TextView totalNumView;

  private CityItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.stationTrainCodeView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.stationTrainCodeView), "stationTrainCodeView");
    this.fromStationView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.fromStationView), "fromStationView");
    this.toStationView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.toStationView), "toStationView");
    this.totalNumView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.totalNumView), "totalNumView");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemBinding bind(@NonNull View rootView) {
    return new CityItemBinding((LinearLayout) rootView);
  }
}
