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

/** Binds R.layout.function_item. */
public final class FunctionItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView ivAdorn;
  @NonNull public final ImageView ivIcon;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvDesc;
  @NonNull public final androidx.cardview.widget.CardView cardView;
  @NonNull public final FrameLayout rootLayout;

  private FunctionItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivAdorn = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.ivAdorn), "ivAdorn");
    this.ivIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.ivIcon), "ivIcon");
    this.tvTitle = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tvTitle), "tvTitle");
    this.tvDesc = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tvDesc), "tvDesc");
    this.cardView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.cardView), "cardView");
    this.rootLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rootLayout), "rootLayout");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionItemBinding bind(@NonNull View rootView) {
    return new FunctionItemBinding((LinearLayout) rootView);
  }
}
