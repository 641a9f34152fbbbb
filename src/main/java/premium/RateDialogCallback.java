/*
 * Runs after the rating flow ends and asks the premium manager's exit handler whether to leave.
 * Only a true answer finishes the activity; otherwise the activity stays open.
 */
package premium;

import pereira.audios.memes.MainActivity;

import rating.RateHelper;

/**
 * After the rate dialog closes, the exit flow runs: the activity finishes if the exit handler allows it.
 */
public final class RateDialogCallback implements RateHelper.OnRateFlowCompleteListener {
    private final MainActivity activity;
    private final PremiumManager premiumManager;

    public RateDialogCallback(MainActivity activity, PremiumManager premiumManager) {
        this.activity = activity;
        this.premiumManager = premiumManager;
    }

    @Override
    public void onRateFlowComplete() {
        if (premiumManager.exitHandler.handleExit(activity)) {
            activity.finish();
        }
    }
}
