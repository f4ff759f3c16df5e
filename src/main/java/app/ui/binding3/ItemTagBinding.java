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

/** Binds R.layout.item_tag. */
public final class ItemTagBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView title;
  @NonNull public final TextView description;

  private ItemTagBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.title = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.title), "title");
    this.description = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.description), "description");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    return new ItemTagBinding((LinearLayout) rootView);
  }
}
