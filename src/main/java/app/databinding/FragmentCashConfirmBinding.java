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

/** Binds R.layout.fragment_cash_confirm. */
public final class FragmentCashConfirmBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView confirmButton;
  @NonNull public final ImageView coin;
  @NonNull public final ImageView logo;
  @NonNull public final ImageView image;
  @NonNull public final TextView cancelButton;
  @NonNull public final TextView cashNumText;

  private FragmentCashConfirmBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.confirmButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.confirmButton), "confirmButton");
    this.coin = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coin), "coin");
    this.logo = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.logo), "logo");
    this.image = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.image), "image");
    this.cancelButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.cancelButton), "cancelButton");
    this.cashNumText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.cashNumText), "cashNumText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashConfirmBinding bind(@NonNull View rootView) {
    return new FragmentCashConfirmBinding((LinearLayout) rootView);
  }
}
