package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.app_wallet_coin_reward. */
public final class CoinRewardBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView amountText;
  @NonNull public final TextView cashLabel;
  @NonNull public final TextView claimButton;
  @NonNull public final TextView recordButton;
  @NonNull public final TextView closeButton;
  @NonNull public final TextView balanceText;

  private CoinRewardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.recyclerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recyclerView), "recyclerView");
    this.amountText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.amountText), "amountText");
    this.cashLabel = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.cashLabel), "cashLabel");
    this.claimButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.claimButton), "claimButton");
    this.recordButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recordButton), "recordButton");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.balanceText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.balanceText), "balanceText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_wallet_coin_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinRewardBinding bind(@NonNull View rootView) {
    return new CoinRewardBinding((LinearLayout) rootView);
  }
}
