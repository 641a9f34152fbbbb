/*
 * Click handler that opens the premium offer through the shared PremiumManager instance. The
 * request is tagged with a source string built from the placement number given at construction.
 */
package ads;

import android.view.View;

import pereira.audios.memes.MainActivity;

import premium.PremiumManager;

/**
 * The remove-ads button: opens the premium offer, tagged with where it was opened from.
 */
public final class RemoveAdsClickListener implements View.OnClickListener {
    public static final String SOURCE = "remove_ads";

    private final MainActivity activity;
    private final int placement;

    public RemoveAdsClickListener(MainActivity activity, int placement) {
        this.activity = activity;
        this.placement = placement;
    }

    @Override
    public void onClick(View view) {
        // No offer is shown once the screen is already going away.
        if (activity.isFinishing()) {
            return;
        }
        // For placement 3 the source reads remove_ads_3.
        PremiumManager.showOffer(PremiumManager.Companion.getInstance(), SOURCE + "_" + placement);
    }
}
