package app.databinding;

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

/** Binds R.layout.dialog_withdraw_confirm. */
public final class DialogWithdrawConfirmBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView amountText;
  @NonNull public final TextView rateText;
  @NonNull public final TextView detailLink;
  @NonNull public final TextView confirmButton;
  @NonNull public final TextView cancelButton;

  private DialogWithdrawConfirmBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.amountText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.amountText), "amountText");
    this.rateText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rateText), "rateText");
    this.detailLink = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.detailLink), "detailLink");
    this.confirmButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.confirmButton), "confirmButton");
    this.cancelButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.cancelButton), "cancelButton");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawConfirmBinding bind(@NonNull View rootView) {
    return new DialogWithdrawConfirmBinding((LinearLayout) rootView);
  }
}
