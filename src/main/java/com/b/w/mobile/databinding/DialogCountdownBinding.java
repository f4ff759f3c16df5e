package com.b.w.mobile.databinding;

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

/** Binds R.layout.com_b_w_mobile_dialog_countdown. */
public final class DialogCountdownBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final FrameLayout layout;
  @NonNull public final TextView button;
  @NonNull public final View closedStateView;
  @NonNull public final View openStateView;
  @NonNull public final View openStateBackground;
  @NonNull public final TextView openStateContent;
  @NonNull public final FrameLayout bottomPanel;
  @NonNull public final View countdownView;
  @NonNull public final FrameLayout adContainer;

  private DialogCountdownBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.layout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.layout), "layout");
    this.button = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.button), "button");
    this.closedStateView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closedStateView), "closedStateView");
    this.openStateView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.openStateView), "openStateView");
    this.openStateBackground = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.openStateBackground), "openStateBackground");
    this.openStateContent = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.openStateContent), "openStateContent");
    this.bottomPanel = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.bottomPanel), "bottomPanel");
    this.countdownView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countdownView), "countdownView");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_b_w_mobile_dialog_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountdownBinding bind(@NonNull View rootView) {
    return new DialogCountdownBinding((LinearLayout) rootView);
  }
}
