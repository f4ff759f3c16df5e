package VelveVel;

import app.text.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.recall.R;

public final class RecallTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public RecallTextBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
                                            }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
                                                                        }

    @NonNull
    public static RecallTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
                                                            }

    @NonNull
    public static RecallTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recall_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
                                }
        return bind(root);
                                                                        }

    @NonNull
    public static RecallTextBinding bind(@NonNull View rootView) {
        // The root LinearLayout doubles as the content layout.
        LinearLayout rootLayout = (LinearLayout) rootView;
        int id;
        missingId: {
                                id = R.id.recallFirstText;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
        }

                                id = R.id.recallSecondText;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
        }

            return new RecallTextBinding(rootLayout, rootLayout,
                    firstText, secondText);
        }
                            String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("",
                "").concat(missingId));
                                            }
}
