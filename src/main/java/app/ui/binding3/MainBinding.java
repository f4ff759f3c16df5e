package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ads.events.EdgeSnapImageView;
import app.text.StringDecoder;
import widgets.AdContainer;

import neo.android.ctscroge.tjb.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout homeGuideRoot;

  @NonNull
  public final AdContainer tabMain;

  @NonNull
  public final EdgeSnapImageView customerServiceText;

  @NonNull
  public final View tabMainMask;

  @NonNull
  public final ViewPager2 viewPager;

  public MainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flHomeGuideRoot,
      @NonNull AdContainer tabMain, @NonNull EdgeSnapImageView tvMainCustomerService,
      @NonNull View vTabMainMask, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.homeGuideRoot = flHomeGuideRoot;
    this.tabMain = tabMain;
    this.customerServiceText = tvMainCustomerService;
    this.tabMainMask = vTabMainMask;
    this.viewPager = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.A0vv248vvvA, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.A810Ah7hhhh;
      FrameLayout flHomeGuideRoot = ViewBindings.findChildViewById(rootView, id);
      if (flHomeGuideRoot == null) {
        break missingId;
      }

      id = R.id.D696Dn7nnnn;
      AdContainer tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.Df641Dfff3f;
      EdgeSnapImageView tvMainCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvMainCustomerService == null) {
        break missingId;
      }

      id = R.id.Kn3nn470Knn;
      View vTabMainMask = ViewBindings.findChildViewById(rootView, id);
      if (vTabMainMask == null) {
        break missingId;
      }

      id = R.id.Kss7ss9Ks;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      return new MainBinding((ConstraintLayout) rootView, flHomeGuideRoot, tabMain,
          tvMainCustomerService, vTabMainMask, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
