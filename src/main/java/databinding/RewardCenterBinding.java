package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.reward_center. */
public final class RewardCenterBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final ImageView refreshButton;
  @NonNull public final ImageView primaryButton;
  @NonNull public final TextView textView;
  @NonNull public final app.widget.TitleBar titleBar;
  @NonNull public final TextView rewardButton;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final FrameLayout container;
  @NonNull public final com.gongwen.marqueen.SimpleMarqueeView flipper;
  @NonNull public final TextView balanceText;
  @NonNull public final RecyclerView itemList;
  @NonNull public final ImageView primaryGlow;
  @NonNull public final View pointerView;
  @NonNull public final TextView historyButton;
  @NonNull public final TextView rulesButton;
  @NonNull public final TextView value;

  private RewardCenterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.refreshButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.refreshButton), "refreshButton");
    this.primaryButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.primaryButton), "primaryButton");
    this.textView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.textView), "textView");
    this.titleBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.titleBar), "titleBar");
    this.rewardButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rewardButton), "rewardButton");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.container = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.container), "container");
    this.flipper = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.flipper), "flipper");
    this.balanceText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.balanceText), "balanceText");
    this.itemList = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.itemList), "itemList");
    this.primaryGlow = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.primaryGlow), "primaryGlow");
    this.pointerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.pointerView), "pointerView");
    this.historyButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.historyButton), "historyButton");
    this.rulesButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rulesButton), "rulesButton");
    this.value = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.value), "value");
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardCenterBinding bind(@NonNull View rootView) {
    return new RewardCenterBinding((ConstraintLayout) rootView);
  }
}
