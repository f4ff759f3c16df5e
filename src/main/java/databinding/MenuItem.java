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

/** Binds R.layout.menu_item. */
public final class MenuItem implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView withdrawButton;
  @NonNull public final ImageView rotateIcon;
  @NonNull public final View ringOuter;
  @NonNull public final View ringMiddle;
  @NonNull public final View ringInner;
  @NonNull public final ImageView centerIcon;
  @NonNull public final TextView closeButton;
  @NonNull public final FrameLayout container;

  private MenuItem(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.withdrawButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.withdrawButton), "withdrawButton");
    this.rotateIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rotateIcon), "rotateIcon");
    this.ringOuter = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.ringOuter), "ringOuter");
    this.ringMiddle = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.ringMiddle), "ringMiddle");
    this.ringInner = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.ringInner), "ringInner");
    this.centerIcon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.centerIcon), "centerIcon");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.container = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.container), "container");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItem bind(@NonNull View rootView) {
    return new MenuItem((LinearLayout) rootView);
  }
}
