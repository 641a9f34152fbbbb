/** Stand-in for the layout-template SDK's validators: only the reporter, read for class init. */
package validation;

import android.util.Log;

import reporting.Reporter;

public final class Validators {
    public static final Reporter reporter = error -> Log.w("Validators", error);
}
