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

/** Binds R.layout.cash_dialog. */
public final class CashDialogBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView confirmButton;
  @NonNull public final ImageView iconView;
  @NonNull public final TextView amountView;

  private CashDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.confirmButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.confirmButton), "confirmButton");
    this.iconView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.iconView), "iconView");
    this.amountView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.amountView), "amountView");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashDialogBinding bind(@NonNull View rootView) {
    return new CashDialogBinding((LinearLayout) rootView);
  }
}
