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

/** Binds R.layout.pinyin. */
public final class PinyinBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView content;

  private PinyinBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.content = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.content), "content");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinyinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pinyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinyinBinding bind(@NonNull View rootView) {
    return new PinyinBinding((LinearLayout) rootView);
  }
}
