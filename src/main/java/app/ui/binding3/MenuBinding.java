package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.menu. */
public final class MenuBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView btnFirst;
  @NonNull public final TextView btnSecond;
  @NonNull public final RecyclerView recycler;

  private MenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.btnFirst = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.btnFirst), "btnFirst");
    this.btnSecond = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.btnSecond), "btnSecond");
    this.recycler = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recycler), "recycler");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    return new MenuBinding((LinearLayout) rootView);
  }
}
