package databinding;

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

/** Binds R.layout.novice_award_day_group. */
public final class NoviceAwardDayGroupBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView title;
  @NonNull public final View divider;
  @NonNull public final RecyclerView recyclerView;

  private NoviceAwardDayGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.title = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.title), "title");
    this.divider = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.divider), "divider");
    this.recyclerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recyclerView), "recyclerView");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceAwardDayGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoviceAwardDayGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.novice_award_day_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceAwardDayGroupBinding bind(@NonNull View rootView) {
    return new NoviceAwardDayGroupBinding((LinearLayout) rootView);
  }
}
