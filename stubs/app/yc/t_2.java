/** Stand-in for the premium helper's happy-moment task: after a delay, shows the pending interstitial. */
package yc;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Ignores requestCode and onShown; acts only if h is still set after the delay.
 */
public final class t_2 implements Runnable {
    private final long delayMillis;
    private final j_2 manager;
    private final Activity activity;
    private final Runnable onClosed;

    public t_2(long delayMillis, j_2 manager, Activity activity, int requestCode, Runnable onShown, Runnable onClosed) {
        this.delayMillis = delayMillis;
        this.manager = manager;
        this.activity = activity;
        this.onClosed = onClosed;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (manager.l.h && !activity.isFinishing()) {
                manager.l.h = false;
                manager.o(activity, onClosed, true, false);
            }
        }, delayMillis);
    }
}
