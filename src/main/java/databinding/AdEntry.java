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

/** Binds R.layout.ad_entry. */
public final class AdEntry implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView countText;
  @NonNull public final View fadeView;
  @NonNull public final ImageView icon;
  @NonNull public final TextView confirmButton;
  @NonNull public final TextView tipView;
  @NonNull public final FrameLayout adLayout;

  private AdEntry(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.countText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countText), "countText");
    this.fadeView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.fadeView), "fadeView");
    this.icon = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.icon), "icon");
    this.confirmButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.confirmButton), "confirmButton");
    this.tipView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tipView), "tipView");
    this.adLayout = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adLayout), "adLayout");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdEntry inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdEntry inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdEntry bind(@NonNull View rootView) {
    return new AdEntry((LinearLayout) rootView);
  }
}
