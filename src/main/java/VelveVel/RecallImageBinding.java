package VelveVel;

import app.text.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.recall.R;

public final class RecallImageBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    public RecallImageBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ImageView imageView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
                                                                        }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
                                                                        }

    @NonNull
    public static RecallImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
                                                            }

    @NonNull
    public static RecallImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recall_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
                            }
        return bind(root);
                                                                        }

    @NonNull
    public static RecallImageBinding bind(@NonNull View rootView) {
        int id = R.id.recallImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("",
                    "").concat(missingId));
                                            }

        return new RecallImageBinding((FrameLayout) rootView, imageView);
                                                                        }

}
