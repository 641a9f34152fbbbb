/** Stand-in for the premium helper's interstitial manager: no ad is shown, but each request is counted. */
package yc;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;

import premium.PremiumManager;

public final class j_2 {
    public static final a_2 z = new a_2();
    private static j_2 instance;

    private final Context app;
    public final HappyMoment l = new HappyMoment();
    /** How many interstitials would have been shown. */
    public int shownCount;

    private j_2(Context app) {
        this.app = app;
    }

    /** Whether ads are off because premium is owned. */
    public boolean j() {
        return PremiumManager.Companion.getInstance().hasPremium();
    }

    /** Shows an interstitial unless premium is owned; onClosed runs once it is over. */
    public void o(Activity activity, Runnable onClosed, boolean delayed, boolean force) {
        if (!j()) {
            shownCount++;
        }
        if (onClosed != null) {
            onClosed.run();
        }
    }

    public static final class a_2 {
        /** One manager per running application. */
        public synchronized j_2 a() {
            Context app = ActivityThread.currentApplication();
            if (instance == null || instance.app != app) {
                instance = new j_2(app);
            }
            return instance;
        }
    }

    /** h: a happy-moment interstitial is pending. */
    public static final class HappyMoment {
        public boolean h;
    }
}
