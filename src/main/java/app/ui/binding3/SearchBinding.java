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

/** Binds R.layout.search. */
public final class SearchBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final RecyclerView recycler;
  @NonNull public final TextView searchButton;
  @NonNull public final TextView searchInput;

  private SearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.recycler = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recycler), "recycler");
    this.searchButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.searchButton), "searchButton");
    this.searchInput = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.searchInput), "searchInput");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    return new SearchBinding((LinearLayout) rootView);
  }
}
