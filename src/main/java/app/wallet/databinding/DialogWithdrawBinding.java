package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.dialog_withdraw. */
public final class DialogWithdrawBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView adBoostButton;
  @NonNull public final ImageView claimButton;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final TextView balanceText;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final View layerView;
  @NonNull public final View layerTranslate;
  @NonNull public final TextView bonusTag;
  @NonNull public final TextView helpButton;
  @NonNull public final TextView dailyCheckButton;
  @NonNull public final ProgressBar claimProgress;
  @NonNull public final TextView claimProgressText;
  @NonNull public final TextView claimTipText;
  @NonNull public final TextView withdrawButton;

  private DialogWithdrawBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.adBoostButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adBoostButton), "adBoostButton");
    this.claimButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.claimButton), "claimButton");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.balanceText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.balanceText), "balanceText");
    this.recyclerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recyclerView), "recyclerView");
    this.layerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.layerView), "layerView");
    this.layerTranslate = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.layerTranslate), "layerTranslate");
    this.bonusTag = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.bonusTag), "bonusTag");
    this.helpButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.helpButton), "helpButton");
    this.dailyCheckButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.dailyCheckButton), "dailyCheckButton");
    this.claimProgress = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.claimProgress), "claimProgress");
    this.claimProgressText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.claimProgressText), "claimProgressText");
    this.claimTipText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.claimTipText), "claimTipText");
    this.withdrawButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.withdrawButton), "withdrawButton");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawBinding bind(@NonNull View rootView) {
    return new DialogWithdrawBinding((LinearLayout) rootView);
  }
}
