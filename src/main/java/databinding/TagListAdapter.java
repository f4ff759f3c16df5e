package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.tag_list_adapter. */
public final class TagListAdapter implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView nicknameText;
  @NonNull public final TextView titleText;
  @NonNull public final TextView dateText;
  @NonNull public final TextView hintView;
  @NonNull public final TextView actionButton;
  @NonNull public final ImageView iconView;
  @NonNull public final TextView confirmButton;

  private TagListAdapter(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.nicknameText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.nicknameText), "nicknameText");
    this.titleText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.titleText), "titleText");
    this.dateText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.dateText), "dateText");
    this.hintView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.hintView), "hintView");
    this.actionButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.actionButton), "actionButton");
    this.iconView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.iconView), "iconView");
    this.confirmButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.confirmButton), "confirmButton");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagListAdapter inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagListAdapter inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagListAdapter bind(@NonNull View rootView) {
    return new TagListAdapter((LinearLayout) rootView);
  }
}
