// Local copy of GuideView (com.binioter.guideview, not served here): a view shown beside the highlighted
// targets. Member names are the ones the app's (R8-renamed) copy uses: getShape = anchor
// (1 left, 2 top, 3 right, 4 bottom, 5 over), getRadius = fit position (16 start, 32 end, 48 center),
// offsets in dp.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    View createView(LayoutInflater inflater);

    int getShape();

    int getRadius();

    int getXOffset();

    int getYOffset();
}
