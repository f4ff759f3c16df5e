package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.quiz. */
public final class QuizBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final Button answerButton0;
  @NonNull public final Button answerButton1;
  @NonNull public final TextView hintText;
  @NonNull public final TextView questionText;

  private QuizBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.answerButton0 = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.answerButton0), "answerButton0");
    this.answerButton1 = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.answerButton1), "answerButton1");
    this.hintText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.hintText), "hintText");
    this.questionText = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.questionText), "questionText");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizBinding bind(@NonNull View rootView) {
    return new QuizBinding((LinearLayout) rootView);
  }
}
