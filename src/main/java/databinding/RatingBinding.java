package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.rating. */
public final class RatingBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView closeButton;
  @NonNull public final RatingBar ratingStars;
  @NonNull public final ImageView ratingImage;
  @NonNull public final TextView confirmButton;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView maxText;
  @NonNull public final TextView scoreText;

  private RatingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.closeButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.closeButton), "closeButton");
    this.ratingStars = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.ratingStars), "ratingStars");
    this.ratingImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.ratingImage), "ratingImage");
    this.confirmButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.confirmButton), "confirmButton");
    this.progressBar = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.progressBar), "progressBar");
    this.maxText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.maxText), "maxText");
    this.scoreText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.scoreText), "scoreText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingBinding bind(@NonNull View rootView) {
    return new RatingBinding((LinearLayout) rootView);
  }
}
