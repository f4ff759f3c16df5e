package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.search_adapter. */
public final class SearchAdapter implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView btnClose;
  @NonNull public final FrameLayout contentLayout;
  @NonNull public final TextView btnWatchAd;
  @NonNull public final TextView countdownText;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final FrameLayout adFrame;
  @NonNull public final FrameLayout started;
  @NonNull public final View firstResume;
  @NonNull public final ImageView imageView;
  @NonNull public final View countdownLazy;
  @NonNull public final View noviceLazy;
  @NonNull public final View closeView;
  @NonNull public final View FACTORY;
  @NonNull public final TextView coinNum;
  @NonNull public final View badgeView;
  @NonNull public final TextView hintView;
  @NonNull public final TextView subtitleView;
  @NonNull public final TextView coinText;
  @NonNull public final TextView hintText;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final FrameLayout layout;

  private SearchAdapter(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.btnClose = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.btnClose), "btnClose");
    this.contentLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.contentLayout), "contentLayout");
    this.btnWatchAd = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.btnWatchAd), "btnWatchAd");
    this.countdownText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countdownText), "countdownText");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.adFrame = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adFrame), "adFrame");
    this.started = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.started), "started");
    this.firstResume = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.firstResume), "firstResume");
    this.imageView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.imageView), "imageView");
    this.countdownLazy = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countdownLazy), "countdownLazy");
    this.noviceLazy = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.noviceLazy), "noviceLazy");
    this.closeView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeView), "closeView");
    this.FACTORY = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.FACTORY), "FACTORY");
    this.coinNum = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coinNum), "coinNum");
    this.badgeView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.badgeView), "badgeView");
    this.hintView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.hintView), "hintView");
    this.subtitleView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.subtitleView), "subtitleView");
    this.coinText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coinText), "coinText");
    this.hintText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.hintText), "hintText");
    this.progressBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressBar), "progressBar");
    this.layout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.layout), "layout");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAdapter inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAdapter inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAdapter bind(@NonNull View rootView) {
    return new SearchAdapter((LinearLayout) rootView);
  }
}
