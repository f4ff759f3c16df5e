package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.wallet_item_view. */
public final class WalletItemViewBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView label;
  @NonNull public final FrameLayout container;
  @NonNull public final TextView amount;

  private WalletItemViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.label = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.label), "label");
    this.container = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.container), "container");
    this.amount = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.amount), "amount");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletItemViewBinding bind(@NonNull View rootView) {
    return new WalletItemViewBinding((LinearLayout) rootView);
  }
}
