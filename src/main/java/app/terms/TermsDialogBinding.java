package app.terms;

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

/** Binds R.layout.terms_dialog. */
public final class TermsDialogBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView dismissButton;
  @NonNull public final TextView cancelButton;
  @NonNull public final TextView termsText;

  private TermsDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.dismissButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.Aaa842aa5Aa), "dismissButton");
    this.cancelButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.AAz810zzzz8), "cancelButton");
    this.termsText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.termsText), "termsText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.terms_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsDialogBinding bind(@NonNull View rootView) {
    return new TermsDialogBinding((LinearLayout) rootView);
  }
}
