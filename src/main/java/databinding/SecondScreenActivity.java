package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import neo.android.ctscroge.tjb.R;

/** Binds R.layout.second_screen_activity. */
public final class SecondScreenActivity implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView confirmButton;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView cancelButton;
  @NonNull public final ImageView primaryImage;
  @NonNull public final ImageView altImage;
  @NonNull public final View rewardView;

  private SecondScreenActivity(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.confirmButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.confirmButton), "confirmButton");
    this.recyclerView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.recyclerView), "recyclerView");
    this.cancelButton = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.cancelButton), "cancelButton");
    this.primaryImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.primaryImage), "primaryImage");
    this.altImage = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.altImage), "altImage");
    this.rewardView = Objects.requireNonNull(ViewBindings.findChildViewById(rootView, R.id.rewardView), "rewardView");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondScreenActivity inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondScreenActivity inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.second_screen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondScreenActivity bind(@NonNull View rootView) {
    return new SecondScreenActivity((LinearLayout) rootView);
  }
}
