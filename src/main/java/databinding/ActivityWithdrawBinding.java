package databinding;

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

/** Binds R.layout.db_activity_withdraw. */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView adButton;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final RecyclerView amountList;
  @NonNull public final TextView helpButton;
  @NonNull public final TextView detailButton;
  @NonNull public final TextView closeButton;
  @NonNull public final TextView coinCount;
  @NonNull public final TextView percentText;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.adButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adButton), "adButton");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.amountList = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.amountList), "amountList");
    this.helpButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.helpButton), "helpButton");
    this.detailButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.detailButton), "detailButton");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.coinCount = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coinCount), "coinCount");
    this.percentText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.percentText), "percentText");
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
    View root = inflater.inflate(R.layout.db_activity_withdraw, parent, false);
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
