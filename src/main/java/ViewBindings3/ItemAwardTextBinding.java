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

/** Binds R.layout.item_award_text. */
public final class ItemAwardTextBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView titleText;
  @NonNull public final TextView hintText;
  @NonNull public final View decorView;
  @NonNull public final TextView nicknameText;
  @NonNull public final RecyclerView taskList;

  private ItemAwardTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.titleText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.titleText), "titleText");
    this.hintText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.hintText), "hintText");
    this.decorView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.decorView), "decorView");
    this.nicknameText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.nicknameText), "nicknameText");
    this.taskList = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.taskList), "taskList");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_award_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardTextBinding bind(@NonNull View rootView) {
    return new ItemAwardTextBinding((LinearLayout) rootView);
  }
}
