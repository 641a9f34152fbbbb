/*
 * Runnable that reaches through the hide listener to its layout and starts a fresh pulse animation
 * there.
 */
package pereira.audios.memes;

/**
 * Starts the next ripple pulse.
 */
public final class NextPulseStart implements Runnable {
    public final RippleHideAnimatorListener listener;

    public NextPulseStart(RippleHideAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.layout.startPulse();
    }
}
