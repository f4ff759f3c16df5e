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

/** Binds R.layout.text_dialog_binding2. */
public final class TextDialogBinding2 implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView tvMessage;

  private TextDialogBinding2(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvMessage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tvMessage), "tvMessage");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_dialog_binding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDialogBinding2 bind(@NonNull View rootView) {
    return new TextDialogBinding2((LinearLayout) rootView);
  }
}
