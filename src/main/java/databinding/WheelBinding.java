package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.wheel. */
public final class WheelBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final FrameLayout contentLayout;
  @NonNull public final RecyclerView itemList;
  @NonNull public final ImageView wheelImage;
  @NonNull public final LottieAnimationView loadingAnimation;
  @NonNull public final ads.events.PulseButton pulseView;
  @NonNull public final ImageView centerIcon;
  @NonNull public final ImageView statusIcon;
  @NonNull public final CheckBox checkBox;
  @NonNull public final CheckBox autoSpinSwitch;
  @NonNull public final TextView spinButton;
  @NonNull public final TextView hintText;
  @NonNull public final TextView countText;

  private WheelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.contentLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.contentLayout), "contentLayout");
    this.itemList = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.itemList), "itemList");
    this.wheelImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.wheelImage), "wheelImage");
    this.loadingAnimation = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.loadingAnimation), "loadingAnimation");
    this.pulseView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.pulseView), "pulseView");
    this.centerIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.centerIcon), "centerIcon");
    this.statusIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.statusIcon), "statusIcon");
    this.checkBox = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.checkBox), "checkBox");
    this.autoSpinSwitch = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.autoSpinSwitch), "autoSpinSwitch");
    this.spinButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.spinButton), "spinButton");
    this.hintText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.hintText), "hintText");
    this.countText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countText), "countText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelBinding bind(@NonNull View rootView) {
    return new WheelBinding((LinearLayout) rootView);
  }
}
