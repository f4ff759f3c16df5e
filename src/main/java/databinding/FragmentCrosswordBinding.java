package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.app.mobile.ui.crossword.CrosswordView;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.fragment_crossword. */
public final class FragmentCrosswordBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final CrosswordView crosswordView;
  @NonNull public final LottieAnimationView infoAnimation;
  @NonNull public final TextView timesHintText;
  @NonNull public final TextView timesText;
  @NonNull public final RecyclerView gridView;
  @NonNull public final FrameLayout hintPanel;
  @NonNull public final RecyclerView answerView;
  @NonNull public final TextView remainingText;
  @NonNull public final TextView attemptsText;
  @NonNull public final TextView moreButton;
  @NonNull public final FrameLayout adContainer;

  private FragmentCrosswordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.crosswordView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.crosswordView), "crosswordView");
    this.infoAnimation = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.infoAnimation), "infoAnimation");
    this.timesHintText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.timesHintText), "timesHintText");
    this.timesText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.timesText), "timesText");
    this.gridView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.gridView), "gridView");
    this.hintPanel = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.hintPanel), "hintPanel");
    this.answerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.answerView), "answerView");
    this.remainingText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.remainingText), "remainingText");
    this.attemptsText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.attemptsText), "attemptsText");
    this.moreButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.moreButton), "moreButton");
    this.adContainer = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.adContainer), "adContainer");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrosswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrosswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crossword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrosswordBinding bind(@NonNull View rootView) {
    return new FragmentCrosswordBinding((LinearLayout) rootView);
  }
}
