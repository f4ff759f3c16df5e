package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.withdrawal_record_item. */
public final class WithdrawalRecordItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView statusText;
  @NonNull public final TextView amountText;
  @NonNull public final TextView timeText;

  private WithdrawalRecordItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.statusText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.statusText), "statusText");
    this.amountText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.amountText), "amountText");
    this.timeText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.timeText), "timeText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.withdrawal_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalRecordItemBinding bind(@NonNull View rootView) {
    return new WithdrawalRecordItemBinding((LinearLayout) rootView);
  }
}
