package app.databinding;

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

/** Binds R.layout.feature_flags. */
public final class FeatureFlags implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final FrameLayout rootLayout;

  private FeatureFlags(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.rootLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rootLayout), "rootLayout");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureFlags inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFlags inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_flags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFlags bind(@NonNull View rootView) {
    return new FeatureFlags((LinearLayout) rootView);
  }
}
