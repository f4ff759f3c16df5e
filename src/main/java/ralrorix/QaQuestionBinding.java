package ralrorix;

import app.text.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.qa.R;

public final class QaQuestionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton answerButton0;

    @NonNull
    public final AppCompatButton answerButton1;

    @NonNull
    public final AppCompatImageView titleImage;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView question;

    @NonNull
    public final View questionBg0;

    @NonNull
    public final View questionBg1;

    @NonNull
    public final View questionBg2;

    public QaQuestionBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatButton answerButton0,
            @NonNull AppCompatButton answerButton1,
            @NonNull AppCompatImageView titleImage,
            @NonNull AppCompatTextView hintText,
            @NonNull AppCompatTextView question,
            @NonNull View questionBg0,
            @NonNull View questionBg1,
            @NonNull View questionBg2) {
        this.rootLayout = rootLayout;
        this.answerButton0 = answerButton0;
        this.answerButton1 = answerButton1;
        this.titleImage = titleImage;
        this.hintText = hintText;
        this.question = question;
        this.questionBg0 = questionBg0;
        this.questionBg1 = questionBg1;
        this.questionBg2 = questionBg2;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
                                                                        }

    @NonNull
    public static QaQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
                                                            }

    @NonNull
    public static QaQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qa_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
                            }
        return bind(root);
                                                                        }

    @NonNull
    public static QaQuestionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
                            id = R.id.qaAnswer0;
            AppCompatButton answerButton0 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (answerButton0 == null) {
                break missingId;
    }

            id = R.id.qaInput;
            AppCompatButton answerButton1 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (answerButton1 == null) {
                break missingId;
        }

            id = R.id.qaSubmit;
            AppCompatImageView titleImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
    }

            id = R.id.qaAnswer;
            AppCompatTextView hintText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
        }

            id = R.id.qaQuestion;
            AppCompatTextView question = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
    }

            id = R.id.qaBg0;
            View questionBg0 = ViewBindings.findChildViewById(rootView, id);
            if (questionBg0 == null) {
                break missingId;
}

            id = R.id.qaAuthor;
            View questionBg1 = ViewBindings.findChildViewById(rootView, id);
            if (questionBg1 == null) {
                break missingId;
            }

            id = R.id.qaVote;
            View questionBg2 = ViewBindings.findChildViewById(rootView, id);
            if (questionBg2 == null) {
                break missingId;
        }

            return new QaQuestionBinding((ConstraintLayout) rootView, answerButton0,
                    answerButton1, titleImage, hintText, question, questionBg0, questionBg1,
                    questionBg2);
    }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("",
                "").concat(missingId));
                                            }
}
