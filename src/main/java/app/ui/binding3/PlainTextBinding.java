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

public final class PlainTextBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView text;

    public PlainTextBinding(LinearLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlainTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static PlainTextBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.AAggggg1483, parent, false);
        if (attachToParent) {
            parent.addView(root);
          }
        return bind(root);
    }

    @NonNull
    public static PlainTextBinding bind(@NonNull View rootView) {
        final int id = R.id.H155vv3vvHv;
        final TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode(
                    "",
                    "")
                            .concat(missingId));
        }

        return new PlainTextBinding((LinearLayout) rootView, text);
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
