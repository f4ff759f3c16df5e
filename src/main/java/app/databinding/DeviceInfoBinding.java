package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.bar.StatusBarView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.device_info. */
public final class DeviceInfoBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final StatusBarView statusBarView;
  @NonNull public final ImageView appIcon;
  @NonNull public final TextView infoText;
  @NonNull public final TextView privacyButton;
  @NonNull public final TextView termsButton;
  @NonNull public final TextView appName;
  @NonNull public final TextView versionText;

  private DeviceInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.statusBarView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.statusBarView), "statusBarView");
    this.appIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.appIcon), "appIcon");
    this.infoText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.infoText), "infoText");
    this.privacyButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.privacyButton), "privacyButton");
    this.termsButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.termsButton), "termsButton");
    this.appName = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.appName), "appName");
    this.versionText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.versionText), "versionText");
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceInfoBinding bind(@NonNull View rootView) {
    return new DeviceInfoBinding((ConstraintLayout) rootView);
  }
}
