package app.databinding;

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

/** Binds R.layout.dialog_coin_task. */
public final class DialogCoinTaskBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView closeButton;
  @NonNull public final TextView messageText;
  @NonNull public final TextView progressText;
  @NonNull public final TextView hintText;
  @NonNull public final TextView count;
  @NonNull public final TextView watchAdButton;
  @NonNull public final TextView tipText;
  @NonNull public final FrameLayout rootLayout;
  @NonNull public final TextView coinsText;
  @NonNull public final TextView claimButton;
  @NonNull public final ImageView firstHandImage;
  @NonNull public final ImageView secondHandImage;
  @NonNull public final FrameLayout dialogLayer;
  @NonNull public final FrameLayout bannerContainer;
  @NonNull public final FrameLayout contentLayout;

  private DialogCoinTaskBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.progressBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressBar), "progressBar");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.messageText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.messageText), "messageText");
    this.progressText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressText), "progressText");
    this.hintText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.hintText), "hintText");
    this.count = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.count), "count");
    this.watchAdButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.watchAdButton), "watchAdButton");
    this.tipText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tipText), "tipText");
    this.rootLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rootLayout), "rootLayout");
    this.coinsText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coinsText), "coinsText");
    this.claimButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.claimButton), "claimButton");
    this.firstHandImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.firstHandImage), "firstHandImage");
    this.secondHandImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.secondHandImage), "secondHandImage");
    this.dialogLayer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.dialogLayer), "dialogLayer");
    this.bannerContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.bannerContainer), "bannerContainer");
    this.contentLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.contentLayout), "contentLayout");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coin_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinTaskBinding bind(@NonNull View rootView) {
    return new DialogCoinTaskBinding((LinearLayout) rootView);
  }
}
