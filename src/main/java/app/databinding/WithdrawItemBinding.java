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

/** Binds R.layout.withdraw_item. */
public final class WithdrawItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView button;
  @NonNull public final TextView amountText;
  @NonNull public final TextView countText;
  @NonNull public final ImageView icon;

  private WithdrawItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.button = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.button), "button");
    this.amountText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.amountText), "amountText");
    this.countText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countText), "countText");
    this.icon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.icon), "icon");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.withdraw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawItemBinding bind(@NonNull View rootView) {
    return new WithdrawItemBinding((LinearLayout) rootView);
  }
}
