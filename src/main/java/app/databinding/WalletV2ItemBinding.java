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

/** Binds R.layout.wallet_v2_item. */
public final class WalletV2ItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView subtitleText;
  @NonNull public final TextView titleText;
  @NonNull public final ImageView checkIcon;
  @NonNull public final TextView valueText;

  private WalletV2ItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.subtitleText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.subtitleText), "subtitleText");
    this.titleText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.titleText), "titleText");
    this.checkIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.checkIcon), "checkIcon");
    this.valueText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.valueText), "valueText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletV2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletV2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_v2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletV2ItemBinding bind(@NonNull View rootView) {
    return new WalletV2ItemBinding((LinearLayout) rootView);
  }
}
