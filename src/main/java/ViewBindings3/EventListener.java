package ViewBindings3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.event_listener. */
public final class EventListener implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final View headerView;
  @NonNull public final View footerView;
  @NonNull public final FrameLayout clickArea;

  private EventListener(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.recyclerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recyclerView), "recyclerView");
    this.headerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.headerView), "headerView");
    this.footerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.footerView), "footerView");
    this.clickArea = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.clickArea), "clickArea");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListener inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListener inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_listener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListener bind(@NonNull View rootView) {
    return new EventListener((LinearLayout) rootView);
  }
}
