/*
 * Wraps the activity result API for a fixed permission list. request either calls back at once
 * when every permission is already held, or launches the system dialog. The result handler then
 * checks every permission again instead of reading the result map. The callback may be set or
 * replaced before a result arrives, and a result that comes while it is null is ignored.
 */
package pereira.audios.memes;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * Asks for a set of permissions and calls the callback once all of them are granted.
 */
public final class PermissionRequester {

    public interface Callback {
        void onGranted();
    }

    public final Activity activity;
    public final String[] permissions;
    public final Requester requester = new Requester();
    public Callback callback;
    private final ActivityResultLauncher<String[]> launcher;

    /**
     * Must be built before the activity is started, as activity results are registered here.
     */
    public PermissionRequester(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
        // The activity must be a ComponentActivity, otherwise this cast throws.
        this.launcher = ((ComponentActivity) activity).registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    }

    private void onResult(Map<String, Boolean> results) {
        // A partial grant never reaches the callback; it runs only when every listed permission is
        // now held.
        if (requester.hasPermissions() && callback != null) {
            callback.onGranted();
        }
    }

    public final class Requester {
        /**
         * True when every listed permission is granted, and so for an empty list.
         */
        public boolean hasPermissions() {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }

        public void request() {
            if (hasPermissions()) {
                // Passing null is fine because onResult never reads the map.
                onResult(null);
            } else {
                launcher.launch(permissions);
            }
        }
    }
}
