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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.cash_item. */
public final class CashItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView checkImage;
  @NonNull public final TextView valueText;
  @NonNull public final FrameLayout container;

  private CashItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.checkImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.checkImage), "checkImage");
    this.valueText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.valueText), "valueText");
    this.container = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.container), "container");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashItemBinding bind(@NonNull View rootView) {
    return new CashItemBinding((LinearLayout) rootView);
  }
}
