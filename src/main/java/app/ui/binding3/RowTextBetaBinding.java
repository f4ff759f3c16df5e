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

import neo.android.ctscroge.tjb.R;
import app.text.StringDecoder;

public final class RowTextBetaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public RowTextBetaBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getLayout() {
    return rootView;
  }

  @NonNull
  public static RowTextBetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextBetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.HoooH5o138o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextBetaBinding bind(@NonNull View rootView) {
    int id;

    id = R.id.F8yy348Fyyy;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId =
	      StringDecoder.decode("",
	      "").concat(rootView.getResources().getResourceName(id));
      throw
	      new NullPointerException(missingId);
    }

    return new RowTextBetaBinding((LinearLayout) rootView, text);
  }
}
