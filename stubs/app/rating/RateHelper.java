/** Stand-in for the premium helper's rate-the-app flow: a plain dialog that links to the store page. */
package rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import config.Configuration;

import pereira.audios.memes.R;

public final class RateHelper {
    public static final String PREFS_NAME = "rate";

    public final Configuration config;
    public final SharedPreferences preferences;

    public RateHelper(Context context, Configuration config) {
        this.config = config;
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public enum RateMode { VALIDATE_INTENT, ALL, NONE }

    public interface OnRateFlowCompleteListener {
        void onRateFlowComplete();
    }

    /** Shows the dialog; the listener is called once it closes, whichever way. */
    public AlertDialog showRateDialog(Activity activity, OnRateFlowCompleteListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setPositiveButton(R.string.rate_dialog_rate, (d, which) -> {
                    preferences.edit().putBoolean("rated", true).apply();
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        // No store app: nothing to open.
                    }
                })
                .setNegativeButton(R.string.rate_dialog_later, null)
                .setOnDismissListener(d -> listener.onRateFlowComplete())
                .create();
        dialog.show();
        return dialog;
    }
}
