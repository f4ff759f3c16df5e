// Local copy of GuideView's GuideBuilder (com.binioter.guideview, not served here); setOverlayTarget is kept, not drawn.
package com.binioter.guideview;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    final List<View> targets = new ArrayList<>();
    final List<Component> components = new ArrayList<>();
    int alpha = 255;
    int corner;
    int padding;
    boolean overlayTarget;
    boolean autoDismiss = true;
    OnVisibilityChangedListener listener;

    public GuideBuilder setTargetView(View... views) {
        for (View v : views) if (v != null) targets.add(v);
        return this;
    }

    public GuideBuilder setAlpha(int alpha) { this.alpha = alpha; return this; }

    public GuideBuilder setHighTargetCorner(int corner) { this.corner = corner; return this; }

    public GuideBuilder setHighTargetPadding(int padding) { this.padding = padding; return this; }

    public GuideBuilder setOverlayTarget(boolean overlayTarget) { this.overlayTarget = overlayTarget; return this; }

    public GuideBuilder setAutoDismiss(boolean autoDismiss) { this.autoDismiss = autoDismiss; return this; }

    public GuideBuilder addComponent(Component component) { components.add(component); return this; }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener l) { listener = l; return this; }

    public Guide createGuide() { return new Guide(this); }
}
