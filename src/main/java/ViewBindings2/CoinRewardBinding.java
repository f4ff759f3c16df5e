package ViewBindings2;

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

/** Binds R.layout.coin_reward. */
public final class CoinRewardBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView coinImage;
  @NonNull public final TextView watchAdButton;
  @NonNull public final TextView collectButton;
  @NonNull public final TextView homeButton;

  private CoinRewardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.coinImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coinImage), "coinImage");
    this.watchAdButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.watchAdButton), "watchAdButton");
    this.collectButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.collectButton), "collectButton");
    this.homeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.homeButton), "homeButton");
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
    View root = inflater.inflate(R.layout.coin_reward, parent, false);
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
