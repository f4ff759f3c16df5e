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

/** Binds R.layout.activity_train_select. */
public final class ActivityTrainSelectBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final RecyclerView searchList;
  @NonNull public final RecyclerView recentList;
  @NonNull public final TextView hintText;
  @NonNull public final TextView backButton;
  @NonNull public final RecyclerView trainList;
  @NonNull public final TextView searchInput;

  private ActivityTrainSelectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.searchList = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.searchList), "searchList");
    this.recentList = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recentList), "recentList");
    this.hintText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.hintText), "hintText");
    this.backButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.backButton), "backButton");
    this.trainList = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.trainList), "trainList");
    this.searchInput = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.searchInput), "searchInput");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_train_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainSelectBinding bind(@NonNull View rootView) {
    return new ActivityTrainSelectBinding((LinearLayout) rootView);
  }
}
