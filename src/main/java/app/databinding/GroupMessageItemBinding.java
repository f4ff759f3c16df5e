package app.databinding;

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

/** Binds R.layout.group_message_item. */
public final class GroupMessageItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView actionView;
  @NonNull public final TextView textView;
  @NonNull public final ImageView pictureView;
  @NonNull public final ImageView avatarView;
  @NonNull public final TextView nameView;

  private GroupMessageItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.actionView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.actionView), "actionView");
    this.textView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.textView), "textView");
    this.pictureView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.pictureView), "pictureView");
    this.avatarView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.avatarView), "avatarView");
    this.nameView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.nameView), "nameView");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMessageItemBinding bind(@NonNull View rootView) {
    return new GroupMessageItemBinding((LinearLayout) rootView);
  }
}
