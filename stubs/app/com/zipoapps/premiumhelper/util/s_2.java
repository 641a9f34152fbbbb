/** Stand-in for the premium helper's support-mail helper: premium users write to the VIP address when there is one. */
package com.zipoapps.premiumhelper.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import premium.PremiumManager;

public final class s_2 {
    public static void e(Activity activity, String email, String vipEmail) {
        boolean vip = vipEmail != null && PremiumManager.Companion.getInstance().hasPremium();
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (vip ? vipEmail : email)))
                .putExtra(Intent.EXTRA_SUBJECT, activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No mail app installed.
        }
    }
}
