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

/** Binds R.layout.activity_ticket. */
public final class ActivityTicketBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView backButton;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView startTimeText;
  @NonNull public final TextView endTimeText;
  @NonNull public final TextView numberText;
  @NonNull public final TextView startStationText;
  @NonNull public final TextView endStationText;
  @NonNull public final TextView diachronicText;
  @NonNull public final FrameLayout adContainer;

  private ActivityTicketBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.backButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.backButton), "backButton");
    this.recyclerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recyclerView), "recyclerView");
    this.startTimeText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.startTimeText), "startTimeText");
    this.endTimeText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.endTimeText), "endTimeText");
    this.numberText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.numberText), "numberText");
    this.startStationText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.startStationText), "startStationText");
    this.endStationText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.endStationText), "endStationText");
    this.diachronicText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.diachronicText), "diachronicText");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketBinding bind(@NonNull View rootView) {
    return new ActivityTicketBinding((LinearLayout) rootView);
  }
}
