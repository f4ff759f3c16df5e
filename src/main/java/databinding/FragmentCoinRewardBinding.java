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

/** Binds R.layout.fragment_coin_reward. */
public final class FragmentCoinRewardBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final TextView closeButton;
  @NonNull public final FrameLayout dialogLayer;
  @NonNull public final TextView claimButton;
  @NonNull public final TextView coinText;
  @NonNull public final ImageView handImage;
  @NonNull public final ImageView waveImage;
  @NonNull public final FrameLayout adRoot;

  private FragmentCoinRewardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.dialogLayer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.dialogLayer), "dialogLayer");
    this.claimButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.claimButton), "claimButton");
    this.coinText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coinText), "coinText");
    this.handImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.handImage), "handImage");
    this.waveImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.waveImage), "waveImage");
    this.adRoot = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adRoot), "adRoot");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coin_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinRewardBinding bind(@NonNull View rootView) {
    return new FragmentCoinRewardBinding((LinearLayout) rootView);
  }
}
