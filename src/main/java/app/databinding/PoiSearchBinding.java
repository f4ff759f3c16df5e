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

/** Binds R.layout.poi_search. */
public final class PoiSearchBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final app.dropdown.DropdownView provinceDropdown;
  @NonNull public final app.dropdown.DropdownView cityDropdown;
  @NonNull public final RecyclerView resultList;
  @NonNull public final View emptyView;

  private PoiSearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.provinceDropdown = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.provinceDropdown), "provinceDropdown");
    this.cityDropdown = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.cityDropdown), "cityDropdown");
    this.resultList = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.resultList), "resultList");
    this.emptyView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.emptyView), "emptyView");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiSearchBinding bind(@NonNull View rootView) {
    return new PoiSearchBinding((LinearLayout) rootView);
  }
}
