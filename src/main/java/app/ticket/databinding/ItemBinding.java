package app.ticket.databinding;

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

/** Binds R.layout.app_ticket_item. */
public final class ItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView indexText;
  @NonNull public final TextView nameText;
  @NonNull public final TextView addressText;

  private ItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.indexText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.indexText), "indexText");
    this.nameText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.nameText), "nameText");
    this.addressText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.addressText), "addressText");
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
    View root = inflater.inflate(R.layout.app_ticket_item, parent, false);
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
