package app.databinding;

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

/** Binds R.layout.coin_item. */
public final class CoinItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView statusText;
  @NonNull public final FrameLayout container;
  @NonNull public final TextView valueText;

  private CoinItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.statusText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.statusText), "statusText");
    this.container = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.container), "container");
    this.valueText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.valueText), "valueText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinItemBinding bind(@NonNull View rootView) {
    return new CoinItemBinding((LinearLayout) rootView);
  }
}
