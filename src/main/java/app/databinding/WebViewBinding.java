package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.bar.TitleBar;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.web_view. */
public final class WebViewBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final TitleBar titleBar;
  @NonNull public final ads.events.AutoRefreshAdView adView;

  private WebViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.titleBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.titleBar), "titleBar");
    this.adView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adView), "adView");
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    return new WebViewBinding((ConstraintLayout) rootView);
  }
}
