package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

  private SearchAdapter(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.btnClose = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.btnClose), "btnClose");
    this.contentLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.contentLayout), "contentLayout");
    this.btnWatchAd = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.btnWatchAd), "btnWatchAd");
    this.countdownText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countdownText), "countdownText");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.adFrame = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adFrame), "adFrame");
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
