package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.dialog_novice_award. */
public final class DialogNoviceAwardBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView openButton;
  @NonNull public final ImageView lightView;

  private DialogNoviceAwardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.openButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.openButton), "openButton");
    this.lightView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.lightView), "lightView");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_novice_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoviceAwardBinding bind(@NonNull View rootView) {
    return new DialogNoviceAwardBinding((LinearLayout) rootView);
  }
}
