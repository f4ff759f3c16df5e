package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.status_item. */
public final class StatusItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView statusImage;
  @NonNull public final TextView title;

  private StatusItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.statusImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.statusImage), "statusImage");
    this.title = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.title), "title");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemBinding bind(@NonNull View rootView) {
    return new StatusItemBinding((LinearLayout) rootView);
  }
}
