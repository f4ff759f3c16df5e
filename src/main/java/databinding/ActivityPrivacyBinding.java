package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.bar.TitleBar;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.activity_privacy. */
public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final TitleBar titleBar;
  @NonNull public final TextView closeButton;
  @NonNull public final TextView helpButton;
  @NonNull public final TextView actionButton;
  @NonNull public final TextView settingsButton;
  @NonNull public final ConstraintLayout rootLayout;

  private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.titleBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.titleBar), "titleBar");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.helpButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.helpButton), "helpButton");
    this.actionButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.actionButton), "actionButton");
    this.settingsButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.settingsButton), "settingsButton");
    this.rootLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rootLayout), "rootLayout");
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    return new ActivityPrivacyBinding((ConstraintLayout) rootView);
  }
}
