package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.novice_award_task. */
public final class NoviceAwardTaskBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final ImageView actionButton;
  @NonNull public final ImageView claimedIcon;
  @NonNull public final TextView progressText;
  @NonNull public final TextView taskName;
  @NonNull public final ImageView statusIcon;
  @NonNull public final View topLine;
  @NonNull public final View bottomLine;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView rewardText;
  @NonNull public final View divider;

  private NoviceAwardTaskBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.actionButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.actionButton), "actionButton");
    this.claimedIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.claimedIcon), "claimedIcon");
    this.progressText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressText), "progressText");
    this.taskName = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.taskName), "taskName");
    this.statusIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.statusIcon), "statusIcon");
    this.topLine = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.topLine), "topLine");
    this.bottomLine = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.bottomLine), "bottomLine");
    this.progressBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressBar), "progressBar");
    this.rewardText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rewardText), "rewardText");
    this.divider = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.divider), "divider");
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceAwardTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoviceAwardTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.novice_award_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceAwardTaskBinding bind(@NonNull View rootView) {
    return new NoviceAwardTaskBinding((ConstraintLayout) rootView);
  }
}
