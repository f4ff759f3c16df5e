package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.db_novice_award. */
public final class NoviceAwardBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final RecyclerView taskList;
  @NonNull public final com.gongwen.marqueen.SimpleMarqueeView flipper;
  @NonNull public final TextView progressText;
  @NonNull public final ImageView avatarView;
  @NonNull public final TextView nicknameView;
  @NonNull public final TextView closeButton;
  @NonNull public final RecyclerView bannerList;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final FrameLayout container;

  private NoviceAwardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.taskList = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.taskList), "taskList");
    this.flipper = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.flipper), "flipper");
    this.progressText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressText), "progressText");
    this.avatarView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.avatarView), "avatarView");
    this.nicknameView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.nicknameView), "nicknameView");
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.bannerList = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.bannerList), "bannerList");
    this.progressBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressBar), "progressBar");
    this.container = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.container), "container");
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
    View root = inflater.inflate(R.layout.db_novice_award, parent, false);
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
