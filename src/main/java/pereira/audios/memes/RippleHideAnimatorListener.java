/*
 * Animator listener that, when its animation ends, posts NextPulseStart on the layout to run after
 * layout.pulseDelay milliseconds.
 */
package pereira.audios.memes;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RippleHideAnimatorListener extends AnimatorListenerAdapter {

    public final RipplePulseRelativeLayout layout;

    public RippleHideAnimatorListener(RipplePulseRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        layout.postDelayed(new NextPulseStart(this), layout.pulseDelay);
    }
}
