package app.ui.binding3;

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

/** Binds R.layout.item_result. */
public final class ItemResultBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView openTimeView;
  @NonNull public final TextView nameView;
  @NonNull public final TextView summaryView;
  @NonNull public final TextView provinceView;
  @NonNull public final TextView addressView;

  private ItemResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.openTimeView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.openTimeView), "openTimeView");
    this.nameView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.nameView), "nameView");
    this.summaryView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.summaryView), "summaryView");
    this.provinceView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.provinceView), "provinceView");
    this.addressView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.addressView), "addressView");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultBinding bind(@NonNull View rootView) {
    return new ItemResultBinding((LinearLayout) rootView);
  }
}
