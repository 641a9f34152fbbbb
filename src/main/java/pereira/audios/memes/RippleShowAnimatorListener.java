/*
 * Animator listener that, when its animation ends, resets the layout's rippleShape alpha to 255,
 * so the shape is left at that fixed value.
 */
package pereira.audios.memes;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RippleShowAnimatorListener extends AnimatorListenerAdapter {

    public final RipplePulseRelativeLayout layout;

    public RippleShowAnimatorListener(RipplePulseRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        layout.rippleShape.setAlpha(255);
    }
}
