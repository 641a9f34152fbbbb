package f1;

import pereira.audios.memes.RippleHideAnimatorListener;

/**
 * Starts the next ripple pulse.
 */
public final class q_2 implements Runnable {
    public final int c;
    public final Object d;

    public q_2(Object listener, int kind) {
        this.c = kind;
        this.d = listener;
    }

    @Override
    public final void run() {
        ((RippleHideAnimatorListener) d).layout.startPulse();
    }
}
