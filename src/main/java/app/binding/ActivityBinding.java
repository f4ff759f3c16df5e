package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.app_binding_activity. */
public final class ActivityBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final app.ui.bar.TitleBar titleBar;
  @NonNull public final FrameLayout container;

  private ActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.titleBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.titleBar), "titleBar");
    this.container = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.container), "container");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_binding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    return new ActivityBinding((LinearLayout) rootView);
  }
}
