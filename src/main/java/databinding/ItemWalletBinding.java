package databinding;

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

/** Binds R.layout.item_wallet. */
public final class ItemWalletBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView labelText;
  @NonNull public final FrameLayout container;
  @NonNull public final TextView valueText;
  @NonNull public final TextView unitText;

  private ItemWalletBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.labelText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.labelText), "labelText");
    this.container = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.container), "container");
    this.valueText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.valueText), "valueText");
    this.unitText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.unitText), "unitText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    return new ItemWalletBinding((LinearLayout) rootView);
  }
}
