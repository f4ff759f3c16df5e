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

/** Binds R.layout.ad_request_params. */
public final class AdRequestParams implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView cityText;
  @NonNull public final TextView nameText;
  @NonNull public final TextView telText;
  @NonNull public final TextView copyButton;

  private AdRequestParams(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.cityText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.cityText), "cityText");
    this.nameText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.nameText), "nameText");
    this.telText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.telText), "telText");
    this.copyButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.copyButton), "copyButton");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdRequestParams inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdRequestParams inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_request_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdRequestParams bind(@NonNull View rootView) {
    return new AdRequestParams((LinearLayout) rootView);
  }
}
