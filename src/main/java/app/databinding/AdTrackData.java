package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.ad_track_data. */
public final class AdTrackData implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView backButton;
  @NonNull public final RecyclerView recordList;

  private AdTrackData(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.backButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.backButton), "backButton");
    this.recordList = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recordList), "recordList");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdTrackData inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdTrackData inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_track_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdTrackData bind(@NonNull View rootView) {
    return new AdTrackData((LinearLayout) rootView);
  }
}
