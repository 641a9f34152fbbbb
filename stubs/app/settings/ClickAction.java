/** Stand-in for the settings fragment's restore-purchases action: checks premium and tells the user. */
package settings;

import android.content.Context;
import android.widget.Toast;

import pereira.audios.memes.R;

import premium.PremiumManager;

public final class ClickAction implements Runnable {
    private final SettingsFragment fragment;

    public ClickAction(SettingsFragment fragment, Object continuation) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        boolean owned = PremiumManager.Companion.getInstance().hasPremium();
        fragment.restoredPremium = owned;
        Context context = fragment.getContext();
        if (context != null) {
            Toast.makeText(context, owned ? R.string.restore_done : R.string.restore_none, Toast.LENGTH_SHORT).show();
        }
    }
}
