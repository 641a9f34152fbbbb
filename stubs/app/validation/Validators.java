package validation;

import android.util.Log;

import reporting.Reporter;

/** Stand-in for the layout-template SDK's validators: only the reporter, read for class init. */
public final class Validators {
    public static final Reporter reporter = error -> Log.w("Validators", error);
}
