package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.ad_settings. */
public final class AdSettings implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView watchButton;
  @NonNull public final TextView closeButton;
  @NonNull public final ImageView handImage;
  @NonNull public final ImageView waveLeft;
  @NonNull public final ImageView waveRight;
  @NonNull public final FrameLayout buttonsLayer;
  @NonNull public final FrameLayout rootLayout;

  private AdSettings(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.watchButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.watchButton), "watchButton");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.handImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.handImage), "handImage");
    this.waveLeft = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.waveLeft), "waveLeft");
    this.waveRight = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.waveRight), "waveRight");
    this.buttonsLayer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.buttonsLayer), "buttonsLayer");
    this.rootLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rootLayout), "rootLayout");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSettings inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSettings inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSettings bind(@NonNull View rootView) {
    return new AdSettings((LinearLayout) rootView);
  }
}
