package com.obritor.zhongyililiao;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewAnimator;

/**
 * Robolectric's ViewAnimator shadow divides by the child count, so a flipper with nothing to show
 * (the home ticker of a city without orders) throws where a phone shows nothing. This one skips it.
 */
@Implements(ViewAnimator.class)
public class EmptyViewAnimatorShadow extends ShadowViewAnimator {
    @RealObject
    private ViewAnimator real;

    @Implementation
    @Override
    protected void showNext() {
        if (real.getChildCount() > 0) {
            super.showNext();
        }
    }

    @Implementation
    @Override
    protected void showPrevious() {
        if (real.getChildCount() > 0) {
            super.showPrevious();
        }
    }
}
