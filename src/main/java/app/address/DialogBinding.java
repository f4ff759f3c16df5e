package app.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.dialog. */
public final class DialogBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final app.dropdown.DropdownView areaDropdown;
  @NonNull public final app.dropdown.DropdownView provinceDropdown;
  @NonNull public final app.dropdown.DropdownView tagDropdown;
  @NonNull public final TextView aboutItem;
  @NonNull public final TextView deviceInfoItem;
  @NonNull public final TextView versionItem;
  @NonNull public final TextView privacyItem;
  @NonNull public final TextView userAgreementItem;
  @NonNull public final TextView privacyPolicyItem;
  @NonNull public final TextView searchButton;
  @NonNull public final androidx.recyclerview.widget.RecyclerView saleTimeList;

  private DialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.areaDropdown = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.areaDropdown), "areaDropdown");
    this.provinceDropdown = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.provinceDropdown), "provinceDropdown");
    this.tagDropdown = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.tagDropdown), "tagDropdown");
    this.aboutItem = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.aboutItem), "aboutItem");
    this.deviceInfoItem = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.deviceInfoItem), "deviceInfoItem");
    this.versionItem = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.versionItem), "versionItem");
    this.privacyItem = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.privacyItem), "privacyItem");
    this.userAgreementItem = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.userAgreementItem), "userAgreementItem");
    this.privacyPolicyItem = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.privacyPolicyItem), "privacyPolicyItem");
    this.searchButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.searchButton), "searchButton");
    this.saleTimeList = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.saleTimeList), "saleTimeList");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    return new DialogBinding((LinearLayout) rootView);
  }
}
