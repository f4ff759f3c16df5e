package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/** Binds R.layout.app_ui_binding_item. */
public final class ItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final FrameLayout frameContainer;
  @NonNull public final CheckBox checkBox;
  @NonNull public final FrameLayout adLayout;
  @NonNull public final TextView headerView;

  private ItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.recyclerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recyclerView), "recyclerView");
    this.frameContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.frameContainer), "frameContainer");
    this.checkBox = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.checkBox), "checkBox");
    this.adLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adLayout), "adLayout");
    this.headerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.headerView), "headerView");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_ui_binding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    return new ItemBinding((LinearLayout) rootView);
  }
}
