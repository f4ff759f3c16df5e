// Local copy of GuideView's Component (com.binioter.guideview, not served here): a view shown beside the
// highlighted targets. getAnchor is 1 left, 2 top, 3 right, 4 bottom or 5 over; getFitPosition is 16 start,
// 32 end or 48 center; offsets in dp.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
