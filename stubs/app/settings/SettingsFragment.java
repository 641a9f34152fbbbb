/** Stand-in for the premium helper's settings fragment: its arguments and account-deletion launcher. */
package settings;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zipoapps.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity;

public class SettingsFragment extends Fragment {
    public static final String ARG_SETTINGS = "settings_args";

    public SettingsArgs settingsArgs;
    public PhDeleteAccountActivity.c_2 deleteAccountLauncher;
    /** The outcome of the last purchase check (null before any). */
    public Boolean restoredPremium;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        deleteAccountLauncher = new PhDeleteAccountActivity.c_2(context);
        if (getArguments() != null) {
            settingsArgs = (SettingsArgs) getArguments().getSerializable(ARG_SETTINGS);
        }
    }
}
