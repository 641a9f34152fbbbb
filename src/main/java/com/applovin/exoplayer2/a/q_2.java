/*
 * Handles clicks on a premium preference. When I() on the preference is true, an Activity context
 * opens the premium offer tagged with the preference source and m joined by an underscore, and the
 * click is consumed. Otherwise the click is passed to the preference's own listener Q, if one is
 * set.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;

import androidx.preference.Preference;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.l.p_2;
import com.zipoapps.premiumhelper.ui.preferences.PremiumPreference;

import common.Diagnostics;

import premium.PremiumManager;
import premium.Tracking;

public final class q_2 implements p_2.a_2, Preference.OnPreferenceClickListener {
    public final Object c;
    public final Object d;

    public q_2(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        PremiumPreference premium = (PremiumPreference)this.c;
        Context context = (Context)this.d;
        Diagnostics.checkNotNull(premium, "this$0");
        Diagnostics.checkNotNull(context, "$context");
        Diagnostics.checkNotNull(preference, "preference");
        // With a context that is not an Activity, no offer is shown but the click still counts as
        // handled.
        if(premium.I()) {
            if(context instanceof Activity) {
                PremiumManager.showOffer(PremiumManager.Companion.getInstance(), Tracking.Source.PREFERENCE+"_"+premium.m);
            }
            return true;
        }
        Preference.OnPreferenceClickListener listener = premium.Q;
        // With no listener set, this returns false, so the framework treats the click as not
        // handled.
        return listener!=null && listener.onPreferenceClick(preference);
    }

    @Override
    public final void invoke(Object obj) {
        // The captured pair and the argument are passed straight to the static helper.
        a_2.k((b_2.a_2)this.c, (am)this.d, (b_2)obj);
    }
}
