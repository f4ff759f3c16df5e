package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.withdraw_dialog. */
public final class WithdrawDialogBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView confirmButton;
  @NonNull public final ImageView coinIcon;
  @NonNull public final ImageView topIcon;
  @NonNull public final ImageView bottomIcon;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final TextView valueText;
  @NonNull public final TextView closeButton;

  private WithdrawDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.confirmButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.confirmButton), "confirmButton");
    this.coinIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coinIcon), "coinIcon");
    this.topIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.topIcon), "topIcon");
    this.bottomIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.bottomIcon), "bottomIcon");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.valueText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.valueText), "valueText");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.withdraw_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawDialogBinding bind(@NonNull View rootView) {
    return new WithdrawDialogBinding((LinearLayout) rootView);
  }
}
