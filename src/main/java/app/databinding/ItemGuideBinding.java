package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.item_guide. */
public final class ItemGuideBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView gotItButton;
  @NonNull public final TextView ruleButton;
  @NonNull public final TextView closeButton;
  @NonNull public final TextView claimButton;
  @NonNull public final TextView coinText;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView hintView;
  @NonNull public final FrameLayout adContainer;
  @NonNull public final ImageView coinView;
  @NonNull public final ImageView bgImage;

  private ItemGuideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.gotItButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.gotItButton), "gotItButton");
    this.ruleButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.ruleButton), "ruleButton");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.claimButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.claimButton), "claimButton");
    this.coinText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coinText), "coinText");
    this.recyclerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recyclerView), "recyclerView");
    this.hintView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.hintView), "hintView");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
    this.coinView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coinView), "coinView");
    this.bgImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.bgImage), "bgImage");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    return new ItemGuideBinding((LinearLayout) rootView);
  }
}
