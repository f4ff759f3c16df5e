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

/** Binds R.layout.activity_poi_search. */
public final class ActivityPoiSearchBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView backButton;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView resultCount;
  @NonNull public final FrameLayout adContainer;

  private ActivityPoiSearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.backButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.backButton), "backButton");
    this.recyclerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recyclerView), "recyclerView");
    this.resultCount = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.resultCount), "resultCount");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoiSearchBinding bind(@NonNull View rootView) {
    return new ActivityPoiSearchBinding((LinearLayout) rootView);
  }
}
