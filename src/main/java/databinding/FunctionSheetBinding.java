package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.function_sheet. */
public final class FunctionSheetBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final LottieAnimationView animationView;

  private FunctionSheetBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.animationView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.animationView), "animationView");
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.function_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionSheetBinding bind(@NonNull View rootView) {
    return new FunctionSheetBinding((FrameLayout) rootView);
  }
}
