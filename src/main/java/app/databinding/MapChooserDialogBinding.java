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

/** Binds R.layout.map_chooser_dialog. */
public final class MapChooserDialogBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView cancelButton;
  @NonNull public final TextView firstMapButton;
  @NonNull public final TextView secondMapButton;
  @NonNull public final TextView thirdMapButton;

  private MapChooserDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.cancelButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.cancelButton), "cancelButton");
    this.firstMapButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.firstMapButton), "firstMapButton");
    this.secondMapButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.secondMapButton), "secondMapButton");
    this.thirdMapButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.thirdMapButton), "thirdMapButton");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapChooserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapChooserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_chooser_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapChooserDialogBinding bind(@NonNull View rootView) {
    return new MapChooserDialogBinding((LinearLayout) rootView);
  }
}
