package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ads.events.StripeProgressView;
import app.text.StringDecoder;

import neo.android.ctscroge.tjb.R;

public final class LaunchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout launchBg;

  @NonNull
  public final FrameLayout skipButton;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout launcher;

  @NonNull
  public final AppCompatImageView launcherSBg;

  @NonNull
  public final ImageView launcherSBgBottom;

  @NonNull
  public final LinearLayout extraAdLoading;

  @NonNull
  public final StripeProgressView loadingView;

  @NonNull
  public final TextView launchProgress;

  public LaunchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLaunchBg,
      @NonNull FrameLayout flExtraLaunchAd, @NonNull FrameLayout flLaunchAd,
      @NonNull ConstraintLayout flLauncher, @NonNull AppCompatImageView ivLauncherSBg,
      @NonNull ImageView ivLauncherSBgBottom, @NonNull LinearLayout llLauncherExtraAdLoading,
      @NonNull StripeProgressView pbLaunch, @NonNull TextView tvLaunchProgress) {
    this.rootView = rootView;
    this.launchBg = clLaunchBg;
    this.skipButton = flExtraLaunchAd;
    this.adContainer = flLaunchAd;
    this.launcher = flLauncher;
    this.launcherSBg = ivLauncherSBg;
    this.launcherSBgBottom = ivLauncherSBgBottom;
    this.extraAdLoading = llLauncherExtraAdLoading;
    this.loadingView = pbLaunch;
    this.launchProgress = tvLaunchProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.A0268zAzzzz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      ConstraintLayout clLaunchBg = (ConstraintLayout) rootView;

      id = R.id.A7oAoooo422;
      FrameLayout flExtraLaunchAd = ViewBindings.findChildViewById(rootView, id);
      if (flExtraLaunchAd == null) {
        break missingId;
      }

      id = R.id.A8yyyA727yy;
      FrameLayout flLaunchAd = ViewBindings.findChildViewById(rootView, id);
      if (flLaunchAd == null) {
        break missingId;
      }

      id = R.id.AA354u8uuuu;
      ConstraintLayout flLauncher = ViewBindings.findChildViewById(rootView, id);
      if (flLauncher == null) {
        break missingId;
      }

      id = R.id.Aaa842aa5Aa;
      AppCompatImageView ivLauncherSBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncherSBg == null) {
        break missingId;
      }

      id = R.id.Aaaa8aAa39;
      android.widget.ImageView ivLauncherSBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncherSBgBottom == null) {
        break missingId;
      }

      id = R.id.Au7uuAu789u;
      LinearLayout llLauncherExtraAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLauncherExtraAdLoading == null) {
        break missingId;
      }

      id = R.id.AyAyyyy3412;
      StripeProgressView pbLaunch = ViewBindings.findChildViewById(rootView, id);
      if (pbLaunch == null) {
        break missingId;
      }

      id = R.id.Dee6775eDee;
      TextView tvLaunchProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchProgress == null) {
        break missingId;
      }

      return new LaunchBinding((ConstraintLayout) rootView, clLaunchBg, flExtraLaunchAd, flLaunchAd,
          flLauncher, ivLauncherSBg, ivLauncherSBgBottom, llLauncherExtraAdLoading, pbLaunch,
          tvLaunchProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
