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

/** Binds R.layout.music_timer_item. */
public final class MusicTimerItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView coverImage;
  @NonNull public final TextView titleText;
  @NonNull public final TextView timeText;

  private MusicTimerItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.coverImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.coverImage), "coverImage");
    this.titleText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.titleText), "titleText");
    this.timeText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.timeText), "timeText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicTimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicTimerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.music_timer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicTimerItemBinding bind(@NonNull View rootView) {
    return new MusicTimerItemBinding((LinearLayout) rootView);
  }
}
