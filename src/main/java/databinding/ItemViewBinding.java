package databinding;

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

/** Binds R.layout.item_view. */
public final class ItemViewBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView icon;
  @NonNull public final TextView name;
  @NonNull public final TextView lastMessage;

  private ItemViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.icon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.icon), "icon");
    this.name = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.name), "name");
    this.lastMessage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.lastMessage), "lastMessage");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    return new ItemViewBinding((LinearLayout) rootView);
  }
}
