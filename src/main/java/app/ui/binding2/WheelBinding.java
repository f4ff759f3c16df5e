package app.ui.binding2;

import app.text.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mobile.ui.pwheel.R;

public final class WheelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox wheelCheck;

  @NonNull
  public final AppCompatImageView wheelIcon;

  @NonNull
  public final AppCompatImageView wheelTitle;

  @NonNull
  public final FrameLayout wheelItem;

  @NonNull
  public final AppCompatImageView wheelLabel;

  @NonNull
  public final AppCompatImageView wheelScroll;

  @NonNull
  public final LottieAnimationView wheelButton;

  @NonNull
  public final AppCompatTextView wheelConfirm;

  @NonNull
  public final AppCompatTextView wheelUnit;

  @NonNull
  public final AppCompatImageView wheelTop;

  @NonNull
  public final AppCompatImageView wheelBottom;

  @NonNull
  public final AppCompatImageView wheelPanel;

  @NonNull
  public final RecyclerView wheelCancel;

  @NonNull
  public final View wheelHint;

  @NonNull
  public final ConstraintLayout wheelList;

  public WheelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox wheelCheck,
      @NonNull ConstraintLayout wheelList, @NonNull FrameLayout wheelItem,
      @NonNull AppCompatImageView wheelLabel, @NonNull AppCompatImageView wheelScroll,
      @NonNull AppCompatImageView wheelIcon,
      @NonNull AppCompatImageView wheelTitle,
      @NonNull AppCompatImageView wheelTop, @NonNull AppCompatImageView wheelBottom,
      @NonNull AppCompatImageView wheelPanel,
      @NonNull LottieAnimationView wheelButton,
      @NonNull RecyclerView wheelCancel, @NonNull AppCompatTextView wheelConfirm,
      @NonNull AppCompatTextView wheelUnit, @NonNull View wheelHint) {
    this.rootView = rootView;
    this.wheelCheck = wheelCheck;
    this.wheelList = wheelList;
    this.wheelItem = wheelItem;
    this.wheelLabel = wheelLabel;
    this.wheelScroll = wheelScroll;
    this.wheelIcon = wheelIcon;
    this.wheelTitle = wheelTitle;
    this.wheelTop = wheelTop;
    this.wheelBottom = wheelBottom;
    this.wheelPanel = wheelPanel;
    this.wheelButton = wheelButton;
    this.wheelCancel = wheelCancel;
    this.wheelConfirm = wheelConfirm;
    this.wheelUnit = wheelUnit;
    this.wheelHint = wheelHint;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wheelLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.wheelCheck;
      AppCompatCheckBox wheelCheck = ViewBindings.findChildViewById(rootView, id);
      if (wheelCheck == null) {
        break missingId;
      }

      id = R.id.wheelList;
      ConstraintLayout wheelList = ViewBindings.findChildViewById(rootView, id);
      if (wheelList == null) {
        break missingId;
      }

      id = R.id.wheelItem;
      FrameLayout wheelItem = ViewBindings.findChildViewById(rootView, id);
      if (wheelItem == null) {
        break missingId;
      }

      id = R.id.wheelLabel;
      AppCompatImageView wheelLabel = ViewBindings.findChildViewById(rootView, id);
      if (wheelLabel == null) {
        break missingId;
      }

      id = R.id.wheelScroll;
      AppCompatImageView wheelScroll = ViewBindings.findChildViewById(rootView, id);
      if (wheelScroll == null) {
        break missingId;
      }

      id = R.id.wheelIcon;
      AppCompatImageView wheelIcon = ViewBindings.findChildViewById(rootView, id);
      if (wheelIcon == null) {
        break missingId;
      }

      id = R.id.wheelTitle;
      AppCompatImageView wheelTitle = ViewBindings.findChildViewById(rootView, id);
      if (wheelTitle == null) {
        break missingId;
      }

      id = R.id.wheelTop;
      AppCompatImageView wheelTop = ViewBindings.findChildViewById(rootView, id);
      if (wheelTop == null) {
        break missingId;
      }

      id = R.id.wheelBottom;
      AppCompatImageView wheelBottom = ViewBindings.findChildViewById(rootView, id);
      if (wheelBottom == null) {
        break missingId;
      }

      id = R.id.wheelPanel;
      AppCompatImageView wheelPanel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPanel == null) {
        break missingId;
      }

      id = R.id.wheelButton;
      LottieAnimationView wheelButton = ViewBindings.findChildViewById(rootView, id);
      if (wheelButton == null) {
        break missingId;
      }

      id = R.id.wheelCancel;
      RecyclerView wheelCancel = ViewBindings.findChildViewById(rootView, id);
      if (wheelCancel == null) {
        break missingId;
      }

      id = R.id.wheelConfirm;
      AppCompatTextView wheelConfirm = ViewBindings.findChildViewById(rootView, id);
      if (wheelConfirm == null) {
        break missingId;
      }

      id = R.id.wheelUnit;
      AppCompatTextView wheelUnit = ViewBindings.findChildViewById(rootView, id);
      if (wheelUnit == null) {
        break missingId;
      }

      id = R.id.wheelHint;
      View wheelHint = ViewBindings.findChildViewById(rootView, id);
      if (wheelHint == null) {
        break missingId;
      }

      return new WheelBinding((ConstraintLayout) rootView, wheelCheck, wheelList,
          wheelItem, wheelLabel, wheelScroll, wheelIcon, wheelTitle, wheelTop, wheelBottom,
          wheelPanel, wheelButton, wheelCancel, wheelConfirm, wheelUnit, wheelHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
            "").concat(missingId));
  }
}
