package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ads.events.AutoRefreshAdView;
import app.dropdown.DropdownView;
import app.text.StringDecoder;

import neo.android.ctscroge.tjb.R;

public final class TrainQueryBinding implements ViewBinding {
    public final AutoRefreshAdView rootView;

    public final ConstraintLayout destinationArea;

    public final TextView destinationCity;

    public final ConstraintLayout functionButtonsArea;

    public final LinearLayout linGq;

    public final LinearLayout linJz;

    public final CheckBox onlyHighSpeedCheckbox;

    public final TextView originCity;

    public final TextView provinceLabel;

    public final TextView queryButton;

    public final DropdownView selectedCity;

    public final DropdownView selectedProvince;

    public final ImageView swapIcon;

    public final TextView timeLabel;

    public final TextView timeValue;

    public final TextView titleText;

    public final TextView titleText2;

    public final TextView tvHint;

    public final TextView tvQuery;

    public final View view1;

    public final View viewTrainHome;

    public TrainQueryBinding(AutoRefreshAdView rootView, ConstraintLayout destinationArea,
            TextView destinationCity, ConstraintLayout functionButtonsArea, LinearLayout linGq,
            LinearLayout linJz, CheckBox onlyHighSpeedCheckbox, TextView originCity,
            TextView provinceLabel, TextView queryButton, DropdownView selectedCity,
            DropdownView selectedProvince, ImageView swapIcon, TextView timeLabel,
            TextView timeValue, TextView titleText, TextView titleText2, TextView tvHint,
            TextView tvQuery, View view1, View viewTrainHome) {
        this.rootView = rootView;
        this.destinationArea = destinationArea;
        this.destinationCity = destinationCity;
        this.functionButtonsArea = functionButtonsArea;
        this.linGq = linGq;
        this.linJz = linJz;
        this.onlyHighSpeedCheckbox = onlyHighSpeedCheckbox;
        this.originCity = originCity;
        this.provinceLabel = provinceLabel;
        this.queryButton = queryButton;
        this.selectedCity = selectedCity;
        this.selectedProvince = selectedProvince;
        this.swapIcon = swapIcon;
        this.timeLabel = timeLabel;
        this.timeValue = timeValue;
        this.titleText = titleText;
        this.titleText2 = titleText2;
        this.tvHint = tvHint;
        this.tvQuery = tvQuery;
        this.view1 = view1;
        this.viewTrainHome = viewTrainHome;
    }

    public AutoRefreshAdView getAdView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TrainQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static TrainQueryBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(
                R.layout.A810Ah7hhhh,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrainQueryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.A537gggg7Ag;
        ConstraintLayout destinationArea = ViewBindings.findChildViewById(rootView, id);
        if (destinationArea == null) {
            break missingId;
        }

        id = R.id.A565ooAooo7;
        TextView destinationCity = ViewBindings.findChildViewById(rootView, id);
        if (destinationCity == null) {
            break missingId;
        }

        id = R.id.AA901yy0yyy;
        ConstraintLayout functionButtonsArea = ViewBindings.findChildViewById(rootView, id);
        if (functionButtonsArea == null) {
            break missingId;
        }

        id = R.id.Ahh8hA720hh;
        LinearLayout linGq = ViewBindings.findChildViewById(rootView, id);
        if (linGq == null) {
            break missingId;
        }

        id = R.id.Ai056iAiii;
        LinearLayout linJz = ViewBindings.findChildViewById(rootView, id);
        if (linJz == null) {
            break missingId;
        }

        id = R.id.Ax1068xxxxA;
        CheckBox onlyHighSpeedCheckbox = ViewBindings.findChildViewById(rootView, id);
        if (onlyHighSpeedCheckbox == null) {
            break missingId;
        }

        id = R.id.Axxx566xxA3;
        TextView originCity = ViewBindings.findChildViewById(rootView, id);
        if (originCity == null) {
            break missingId;
        }

        id = R.id.Az3zz123zAz;
        TextView provinceLabel = ViewBindings.findChildViewById(rootView, id);
        if (provinceLabel == null) {
            break missingId;
        }

        id = R.id.AzzAz148z7z;
        TextView queryButton = ViewBindings.findChildViewById(rootView, id);
        if (queryButton == null) {
            break missingId;
        }

        id = R.id.D3ttt398tDt;
        DropdownView selectedCity = ViewBindings.findChildViewById(rootView, id);
        if (selectedCity == null) {
            break missingId;
        }

        id = R.id.D468vv8vvDv;
        DropdownView selectedProvince = ViewBindings.findChildViewById(rootView, id);
        if (selectedProvince == null) {
            break missingId;
        }

        id = R.id.D5538ggggDg;
        ImageView swapIcon = ViewBindings.findChildViewById(rootView, id);
        if (swapIcon == null) {
            break missingId;
        }

        id = R.id.D733D3vvvvv;
        TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
        if (timeLabel == null) {
            break missingId;
        }

        id = R.id.D7ooDo628oo;
        TextView timeValue = ViewBindings.findChildViewById(rootView, id);
        if (timeValue == null) {
            break missingId;
        }

        id = R.id.D80ffffD8f;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            break missingId;
        }

        id = R.id.D998yyyyyD;
        TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
        if (titleText2 == null) {
            break missingId;
        }

        id = R.id.De3e900eDee;
        TextView tvHint = ViewBindings.findChildViewById(rootView, id);
        if (tvHint == null) {
            break missingId;
        }

        id = R.id.Dkk3Dkk329k;
        TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
        if (tvQuery == null) {
            break missingId;
        }

        id = R.id.Knn0n978Knn;
        View view1 = ViewBindings.findChildViewById(rootView, id);
        if (view1 == null) {
            break missingId;
        }

        id = R.id.Kqqq0K933qq;
        View viewTrainHome = ViewBindings.findChildViewById(rootView, id);
        if (viewTrainHome == null) {
            break missingId;
        }

        return new TrainQueryBinding((AutoRefreshAdView) rootView, destinationArea, destinationCity,
                functionButtonsArea, linGq, linJz, onlyHighSpeedCheckbox, originCity,
                provinceLabel, queryButton, selectedCity, selectedProvince, swapIcon, timeLabel,
                timeValue, titleText, titleText2, tvHint, tvQuery, view1, viewTrainHome);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(
                "",
                "")
                        .concat(missingId));
    }

    @NonNull
    public AutoRefreshAdView getIncludedBinding() {
        return rootView;
    }
}
