package databinding;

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

/** Binds R.layout.db_dialog_countdown. */
public final class DialogCountdownBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView dismissButton;
  @NonNull public final TextView countdownText;

  private DialogCountdownBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.dismissButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.dismissButton), "dismissButton");
    this.countdownText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.countdownText), "countdownText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.db_dialog_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountdownBinding bind(@NonNull View rootView) {
    return new DialogCountdownBinding((LinearLayout) rootView);
  }
}
