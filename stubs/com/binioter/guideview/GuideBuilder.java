// Local copy of GuideView's GuideBuilder (com.binioter.guideview, not served here), with the member names
// the app's R8-renamed copy uses: AA901yy0yyy = setTargetView, A0kkkk98Ak = setAlpha,
// A3aa713aAaa = setHighTargetCorner, A533v0vvvvA = setHighTargetPadding, A8yyyA727yy = setOverlayTarget (kept, not drawn),
// A810Ah7hhhh = setAutoDismiss, A0268zAzzzz = addComponent.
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

    public GuideBuilder AA901yy0yyy(View... views) {
        for (View v : views) if (v != null) targets.add(v);
        return this;
    }

    public GuideBuilder A0kkkk98Ak(int alpha) { this.alpha = alpha; return this; }

    public GuideBuilder A3aa713aAaa(int corner) { this.corner = corner; return this; }

    public GuideBuilder A533v0vvvvA(int padding) { this.padding = padding; return this; }

    public GuideBuilder A8yyyA727yy(boolean overlayTarget) { this.overlayTarget = overlayTarget; return this; }

    public GuideBuilder A810Ah7hhhh(boolean autoDismiss) { this.autoDismiss = autoDismiss; return this; }

    public GuideBuilder A0268zAzzzz(Component component) { components.add(component); return this; }

    public GuideBuilder addComponent(Component component) { return A0268zAzzzz(component); }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener l) { listener = l; return this; }

    public Guide createGuide() { return new Guide(this); }
}
