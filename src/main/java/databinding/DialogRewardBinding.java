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

/** Binds R.layout.dialog_reward. */
public final class DialogRewardBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView primaryButton;
  @NonNull public final TextView countView;
  @NonNull public final com.airbnb.lottie.LottieAnimationView counterText;
  @NonNull public final FrameLayout glowLayer;
  @NonNull public final TextView countdownText;
  @NonNull public final FrameLayout adLayout;
  @NonNull public final ImageView rewardIcon;
  @NonNull public final TextView dismissButton;
  @NonNull public final View backgroundView;
  @NonNull public final FrameLayout adFrame;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView closeButton;

  private DialogRewardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.primaryButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.primaryButton), "primaryButton");
    this.countView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countView), "countView");
    this.counterText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.counterText), "counterText");
    this.glowLayer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.glowLayer), "glowLayer");
    this.countdownText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countdownText), "countdownText");
    this.adLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adLayout), "adLayout");
    this.rewardIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rewardIcon), "rewardIcon");
    this.dismissButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.dismissButton), "dismissButton");
    this.backgroundView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.backgroundView), "backgroundView");
    this.adFrame = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adFrame), "adFrame");
    this.recyclerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recyclerView), "recyclerView");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    return new DialogRewardBinding((LinearLayout) rootView);
  }
}
