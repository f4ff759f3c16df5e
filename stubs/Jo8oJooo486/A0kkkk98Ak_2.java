// Local copy of the marquee library's simple text factory (MarqueeView's SimpleMF, R8-renamed in the app to
// Jo8oJooo486.A0kkkk98Ak_2; the library is not in the tree): one single-line TextView per item.
// A369ff8ffAf = setData.
package Jo8oJooo486;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class A0kkkk98Ak_2<E> {
    private final Context context;
    final List<TextView> views = new ArrayList<>();
    MarqueeView marqueeView;

    public A0kkkk98Ak_2(Context context) {
        this.context = context;
    }

    public void A369ff8ffAf(List<E> data) {
        views.clear();
        for (E item : data) {
            TextView view = new TextView(context);
            view.setText(String.valueOf(item));
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            views.add(view);
        }
        if (marqueeView != null) marqueeView.A369ff8ffAf(this);
    }
}
