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

public final class TextRowBinding19 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public TextRowBinding19(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextRowBinding19 bind(@NonNull View view) {
        int id;
        id = R.id.HvH8v763vvv;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            String missingId = StringDecoder.decode("", "").concat(view.getResources().getResourceName(id));
            throw new NullPointerException(missingId);
        }

        return new TextRowBinding19((LinearLayout) view, textView);
    }

    @NonNull
    public static TextRowBinding19 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowBinding19 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Hyy487y0yHy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
