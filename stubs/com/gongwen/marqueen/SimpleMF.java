// Local copy of the marquee library's simple text factory (gongwen's MarqueeViewLibrary, com.gongwen.marqueen,
// not served here): one single-line TextView per item.
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class SimpleMF<E> {
    private final Context context;
    final List<TextView> views = new ArrayList<>();
    SimpleMarqueeView marqueeView;

    public SimpleMF(Context context) {
        this.context = context;
    }

    public void setData(List<E> data) {
        views.clear();
        for (E item : data) {
            TextView view = new TextView(context);
            view.setText(String.valueOf(item));
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            views.add(view);
        }
        if (marqueeView != null) marqueeView.setMarqueeFactory(this);
    }
}
