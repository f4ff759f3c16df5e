package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import app.ui.bar.StatusBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.activity_flop. */
public final class ActivityFlopBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final StatusBarView content;

  private ActivityFlopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.content = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.content), "content");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlopBinding bind(@NonNull View rootView) {
    return new ActivityFlopBinding((LinearLayout) rootView);
  }
}
