/*
 * Adapter from java.util.Timer to a tick listener. onTick runs on the timer's own background
 * thread, not on the UI thread.
 */
package pereira.audios.memes;

import java.util.TimerTask;

/**
 * A timer task that hands each run to a tick listener.
 */
public final class JavaTimerTask extends TimerTask {

    public final AudioItem.PlayerState.TickListener listener;

    public JavaTimerTask(AudioItem.PlayerState.TickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onTick();
    }
}
