package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.music_timer. */
public final class MusicTimerBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView playButton;
  @NonNull public final app.widget.TitleBar contentView;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final ImageView coverImage;
  @NonNull public final TextView titleText;

  private MusicTimerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.playButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.playButton), "playButton");
    this.contentView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.contentView), "contentView");
    this.progressBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressBar), "progressBar");
    this.coverImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coverImage), "coverImage");
    this.titleText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.titleText), "titleText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.music_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicTimerBinding bind(@NonNull View rootView) {
    return new MusicTimerBinding((LinearLayout) rootView);
  }
}
