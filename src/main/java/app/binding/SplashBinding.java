package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.splash. */
public final class SplashBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final com.airbnb.lottie.LottieAnimationView topAnimation;
  @NonNull public final com.airbnb.lottie.LottieAnimationView bottomAnimation;

  private SplashBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.topAnimation = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.topAnimation), "topAnimation");
    this.bottomAnimation = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.bottomAnimation), "bottomAnimation");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    return new SplashBinding((LinearLayout) rootView);
  }
}
