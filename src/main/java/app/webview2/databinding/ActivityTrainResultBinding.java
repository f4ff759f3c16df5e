package app.webview2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.activity_train_result. */
public final class ActivityTrainResultBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView trainNumberText;
  @NonNull public final TextView trainDateText;
  @NonNull public final TextView backButton;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final FrameLayout adContainer;

  private ActivityTrainResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.trainNumberText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.trainNumberText), "trainNumberText");
    this.trainDateText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.trainDateText), "trainDateText");
    this.backButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.backButton), "backButton");
    this.recyclerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recyclerView), "recyclerView");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_train_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainResultBinding bind(@NonNull View rootView) {
    return new ActivityTrainResultBinding((LinearLayout) rootView);
  }
}
