// Local copy of GuideView's Guide (com.binioter.guideview, not served here): a dimmed mask with holes over
// the target views and the components placed around them.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class Guide {
    private final GuideBuilder b;
    private Mask mask;

    Guide(GuideBuilder builder) { b = builder; }

    public void show(Activity activity) {
        show(activity, (ViewGroup) activity.getWindow().getDecorView());
    }

    public void show(Activity activity, ViewGroup parent) {
        if (mask != null) return;
        mask = new Mask(activity);
        parent.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component c : b.components) {
            View v = c.getView(inflater);
            v.setTag(c);
            mask.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (b.listener != null) b.listener.onShown();
    }

    public void dismiss() {
        if (mask == null) return;
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) parent.removeView(mask);
        mask = null;
        if (b.listener != null) b.listener.onDismiss();
    }

    private class Mask extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<RectF> holes = new ArrayList<>();
        private final Rect area = new Rect();

        Mask(Context context) {
            super(context);
            setWillNotDraw(false);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int bottom) {
            super.onLayout(changed, l, t, r, bottom);
            int[] origin = new int[2];
            int[] at = new int[2];
            getLocationInWindow(origin);
            holes.clear();
            area.setEmpty();
            for (View v : b.targets) {
                v.getLocationInWindow(at);
                Rect rect = new Rect(at[0] - origin[0] - b.padding, at[1] - origin[1] - b.padding,
                        at[0] - origin[0] + v.getWidth() + b.padding, at[1] - origin[1] + v.getHeight() + b.padding);
                holes.add(new RectF(rect));
                area.union(rect);
            }
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                Component c = (Component) v.getTag();
                int w = v.getMeasuredWidth();
                int h = v.getMeasuredHeight();
                int x = fit(c.getFitPosition(), area.left, area.right, w);
                int y = fit(c.getFitPosition(), area.top, area.bottom, h);
                switch (c.getAnchor()) {
                    case 1: x = area.left - w; break;
                    case 2: y = area.top - h; break;
                    case 3: x = area.right; break;
                    case 4: y = area.bottom; break;
                    default: x = area.left; y = area.top; break;
                }
                v.setX(x + c.getXOffset() * density);
                v.setY(y + c.getYOffset() * density);
            }
        }

        private int fit(int fit, int start, int end, int size) {
            if (fit == 32) return end - size;
            if (fit == 48) return (start + end - size) / 2;
            return start;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(b.alpha << 24);
            for (RectF hole : holes) canvas.drawRoundRect(hole, b.corner, b.corner, clear);
            canvas.restoreToCount(layer);
        }

        /** The mask takes every touch; with autoDismiss a tap dismisses it. */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && b.autoDismiss) dismiss();
            return true;
        }
    }
}
