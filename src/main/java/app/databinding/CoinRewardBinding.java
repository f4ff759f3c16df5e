package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.app_coin_reward. */
public final class CoinRewardBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView coinText;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final ImageView coinView;
  @NonNull public final TextView claimButton;
  @NonNull public final TextView hintView;
  @NonNull public final TextView ruleButton;
  @NonNull public final TextView closeButton;
  @NonNull public final ImageView bgImage;

  private CoinRewardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.coinText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coinText), "coinText");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.recyclerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recyclerView), "recyclerView");
    this.coinView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coinView), "coinView");
    this.claimButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.claimButton), "claimButton");
    this.hintView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.hintView), "hintView");
    this.ruleButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.ruleButton), "ruleButton");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.bgImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.bgImage), "bgImage");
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
    View root = inflater.inflate(R.layout.app_coin_reward, parent, false);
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
