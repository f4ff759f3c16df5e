package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.item_menu. */
public final class ItemMenuBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView ivIcon;
  @NonNull public final TextView tvTitle;
  @NonNull public final FrameLayout itemContainer;

  private ItemMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.ivIcon), "ivIcon");
    this.tvTitle = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tvTitle), "tvTitle");
    this.itemContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.itemContainer), "itemContainer");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    return new ItemMenuBinding((LinearLayout) rootView);
  }
}
