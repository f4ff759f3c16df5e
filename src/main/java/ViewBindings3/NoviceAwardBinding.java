package ViewBindings3;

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

/** Binds R.layout.novice_award. */
public final class NoviceAwardBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final View decorView;
  @NonNull public final TextView nicknameText;
  @NonNull public final RecyclerView taskList;
  @NonNull public final TextView titleText;
  @NonNull public final TextView hintText;

  private NoviceAwardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.decorView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.decorView), "decorView");
    this.nicknameText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.nicknameText), "nicknameText");
    this.taskList = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.taskList), "taskList");
    this.titleText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.titleText), "titleText");
    this.hintText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.hintText), "hintText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoviceAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.novice_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceAwardBinding bind(@NonNull View rootView) {
    return new NoviceAwardBinding((LinearLayout) rootView);
  }
}
