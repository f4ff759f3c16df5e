package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/** Binds R.layout.widget. */
public final class WidgetBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final FrameLayout containerLayout;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView closeButton;
  @NonNull public final TextView amountText;
  @NonNull public final View emptyView;
  @NonNull public final TextView progressText;
  @NonNull public final TextView balanceText;
  @NonNull public final TextView cash;
  @NonNull public final View cashView;
  @NonNull public final TextView shareButton;
  @NonNull public final ProgressBar progress;
  @NonNull public final TextView redeemButton;
  @NonNull public final TextView withdrawButton;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView refreshButton;
  @NonNull public final TextView confirmButton;
  @NonNull public final FrameLayout layout;
  @NonNull public final TextView infoButton;
  @NonNull public final TextView historyButton;
  @NonNull public final TextView collectButton;
  @NonNull public final TextView coinText;
  @NonNull public final TextView addCoinButton;

  private WidgetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.containerLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.containerLayout), "containerLayout");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.recyclerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recyclerView), "recyclerView");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.amountText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.amountText), "amountText");
    this.emptyView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.emptyView), "emptyView");
    this.progressText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressText), "progressText");
    this.balanceText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.balanceText), "balanceText");
    this.cash = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.cash), "cash");
    this.cashView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.cashView), "cashView");
    this.shareButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.shareButton), "shareButton");
    this.progress = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progress), "progress");
    this.redeemButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.redeemButton), "redeemButton");
    this.withdrawButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.withdrawButton), "withdrawButton");
    this.progressBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressBar), "progressBar");
    this.refreshButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.refreshButton), "refreshButton");
    this.confirmButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.confirmButton), "confirmButton");
    this.layout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.layout), "layout");
    this.infoButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.infoButton), "infoButton");
    this.historyButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.historyButton), "historyButton");
    this.collectButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.collectButton), "collectButton");
    this.coinText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coinText), "coinText");
    this.addCoinButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.addCoinButton), "addCoinButton");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    return new WidgetBinding((LinearLayout) rootView);
  }
}
