package app.coin.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.coin_signin_and_task_dialog. */
public final class CoinSigninAndTaskDialogBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView coinsText;
  @NonNull public final TextView messageText;

  private CoinSigninAndTaskDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.progressBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressBar), "progressBar");
    this.coinsText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coinsText), "coinsText");
    this.messageText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.messageText), "messageText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinSigninAndTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinSigninAndTaskDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_signin_and_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinSigninAndTaskDialogBinding bind(@NonNull View rootView) {
    return new CoinSigninAndTaskDialogBinding((LinearLayout) rootView);
  }
}
