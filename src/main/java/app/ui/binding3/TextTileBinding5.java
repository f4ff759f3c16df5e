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

public final class TextTileBinding5 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public TextTileBinding5(@NonNull LinearLayout rootView, @NonNull TextView textView) {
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
    public static TextTileBinding5 bind(@NonNull View view) {
        int id;
        id = R.id.HbbbH3b74b;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            String missingId = StringDecoder.decode("", "").concat(view.getResources().getResourceName(id));
            throw new NullPointerException(missingId);
        }

        return new TextTileBinding5((LinearLayout) view, textView);
    }

    @NonNull
    public static TextTileBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextTileBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.J0xx540xxJx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
