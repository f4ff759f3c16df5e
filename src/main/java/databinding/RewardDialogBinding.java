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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.reward_dialog. */
public final class RewardDialogBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final ImageView rewardButton;
  @NonNull public final ImageView claimButton;
  @NonNull public final TextView closeButton;
  @NonNull public final FrameLayout waveLayer;
  @NonNull public final TextView coinText;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView countText;
  @NonNull public final ImageView handLeft;
  @NonNull public final ImageView handRight;
  @NonNull public final ImageView claimIcon;
  @NonNull public final FrameLayout rootLayout;
  @NonNull public final FrameLayout adLayout;

  private RewardDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.rewardButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rewardButton), "rewardButton");
    this.claimButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.claimButton), "claimButton");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.waveLayer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.waveLayer), "waveLayer");
    this.coinText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coinText), "coinText");
    this.recyclerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recyclerView), "recyclerView");
    this.countText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countText), "countText");
    this.handLeft = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.handLeft), "handLeft");
    this.handRight = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.handRight), "handRight");
    this.claimIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.claimIcon), "claimIcon");
    this.rootLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rootLayout), "rootLayout");
    this.adLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adLayout), "adLayout");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDialogBinding bind(@NonNull View rootView) {
    return new RewardDialogBinding((LinearLayout) rootView);
  }
}
