/** Stand-in for the premium helper's entry point: premium state, offer, rating, exit and remote settings. */
package premium;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;

import config.Configuration;

import rating.RateHelper;

public final class PremiumManager {
    private static PremiumManager instance;

    public final Context context;
    public final Configuration configuration = new Configuration();
    public final RateHelper rateHelper;
    public final ExitHandler exitHandler = new ExitHandler();
    /** The source tag of the last offer shown, or null. */
    public String lastOfferSource;
    public int shareCount;
    private boolean premium;

    private PremiumManager(Context context) {
        this.context = context;
        this.rateHelper = new RateHelper(context, configuration);
    }

    public boolean hasPremium() {
        return premium;
    }

    /** Only tests call this; nothing in the app grants premium. */
    public void setPremiumForTest(boolean owned) {
        premium = owned;
    }

    public static void showOffer(PremiumManager manager, String source) {
        manager.lastOfferSource = source;
    }

    public void beforeShare() {
        shareCount++;
    }

    public static final class Companion {
        /** One instance per running application (a new application gets a fresh one). */
        public static synchronized PremiumManager getInstance() {
            Context app = ActivityThread.currentApplication();
            if (instance == null || instance.context != app) {
                instance = new PremiumManager(app);
            }
            return instance;
        }
    }

    public static final class ExitHandler {
        public boolean handleExit(Activity activity) {
            return true;
        }
    }
}
