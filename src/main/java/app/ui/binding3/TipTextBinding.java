package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.text.StringDecoder;

import neo.android.ctscroge.tjb.R;

public final class TipTextBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView text;

    public TipTextBinding(LinearLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TipTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static TipTextBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.A8yyyA727yy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TipTextBinding bind(@NonNull View rootView) {
        final int id = R.id.Hoo269oooH5;
        final TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode(
                    "",
                    "")
                            .concat(missingId));
        }

        return new TipTextBinding((LinearLayout) rootView, text);
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
