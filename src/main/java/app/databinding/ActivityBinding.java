package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import app.ui.bar.TitleBar;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.activity. */
public final class ActivityBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TitleBar titleBar;
  @NonNull public final TextView titleText;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView closeButton;
  @NonNull public final FrameLayout container;

  private ActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.titleBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.titleBar), "titleBar");
    this.titleText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.titleText), "titleText");
    this.recyclerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recyclerView), "recyclerView");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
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
    View root = inflater.inflate(R.layout.activity, parent, false);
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
