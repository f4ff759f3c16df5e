package app.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.activity_withdraw. */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final TextView helpButton;
  @NonNull public final TextView detailButton;
  @NonNull public final TextView adButton;
  @NonNull public final TextView closeButton;
  @NonNull public final RecyclerView amountList;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.helpButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.helpButton), "helpButton");
    this.detailButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.detailButton), "detailButton");
    this.adButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adButton), "adButton");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.amountList = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.amountList), "amountList");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    return new ActivityWithdrawBinding((LinearLayout) rootView);
  }
}
