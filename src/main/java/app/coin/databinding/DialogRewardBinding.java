package app.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.app_coin_dialog_reward. */
public final class DialogRewardBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView closeButton;
  @NonNull public final FrameLayout card;
  @NonNull public final FrameLayout coinLayer;
  @NonNull public final TextView messageText;
  @NonNull public final FrameLayout overlay;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final TextView coinCountText;
  @NonNull public final TextView countText;
  @NonNull public final View contentView;
  @NonNull public final TextView claimButton;
  @NonNull public final View loadingView;
  @NonNull public final ImageView coinIcon;
  @NonNull public final View alphaView1;
  @NonNull public final View alphaView2;
  @NonNull public final View alphaView3;
  @NonNull public final View alphaView4;
  @NonNull public final View alphaView5;
  @NonNull public final View alphaView6;

  private DialogRewardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.progressBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressBar), "progressBar");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.card = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.card), "card");
    this.coinLayer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coinLayer), "coinLayer");
    this.messageText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.messageText), "messageText");
    this.overlay = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.overlay), "overlay");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.coinCountText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coinCountText), "coinCountText");
    this.countText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countText), "countText");
    this.contentView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.contentView), "contentView");
    this.claimButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.claimButton), "claimButton");
    this.loadingView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.loadingView), "loadingView");
    this.coinIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coinIcon), "coinIcon");
    this.alphaView1 = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.alphaView1), "alphaView1");
    this.alphaView2 = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.alphaView2), "alphaView2");
    this.alphaView3 = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.alphaView3), "alphaView3");
    this.alphaView4 = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.alphaView4), "alphaView4");
    this.alphaView5 = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.alphaView5), "alphaView5");
    this.alphaView6 = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.alphaView6), "alphaView6");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_coin_dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    return new DialogRewardBinding((LinearLayout) rootView);
  }
}
