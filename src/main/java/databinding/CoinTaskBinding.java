package databinding;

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

/** Binds R.layout.coin_task. */
public final class CoinTaskBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView watchAdButton;
  @NonNull public final ImageView firstHandImage;
  @NonNull public final ImageView secondHandImage;
  @NonNull public final FrameLayout dialogLayer;
  @NonNull public final TextView closeButton;
  @NonNull public final FrameLayout bannerContainer;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView progressText;
  @NonNull public final TextView tipText;
  @NonNull public final FrameLayout contentLayout;

  private CoinTaskBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.watchAdButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.watchAdButton), "watchAdButton");
    this.firstHandImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.firstHandImage), "firstHandImage");
    this.secondHandImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.secondHandImage), "secondHandImage");
    this.dialogLayer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.dialogLayer), "dialogLayer");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.bannerContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.bannerContainer), "bannerContainer");
    this.progressBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressBar), "progressBar");
    this.progressText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressText), "progressText");
    this.tipText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tipText), "tipText");
    this.contentLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.contentLayout), "contentLayout");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTaskBinding bind(@NonNull View rootView) {
    return new CoinTaskBinding((LinearLayout) rootView);
  }
}
