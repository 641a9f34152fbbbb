/*
 * Each instance holds two objects, d and e, plus a kind code c, and each callback casts d and e to
 * its own types. A preference click opens a support contact using the preference's two email
 * fields. handle passes one provider to two handlers in turn, and invoke uses the kind to choose
 * which static helper receives the pair.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;

import androidx.preference.Preference;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.l.p_2;
import com.zipoapps.premiumhelper.ui.preferences.common.PremiumSupportPreference;

import common.Diagnostics;

import deferred.Deferred;
import deferred.Provider;

import java.util.Objects;

import support.SupportHelper;

public final class l0_2 implements p_2.a_2, Deferred.Handler, Preference.OnPreferenceClickListener {
    public final int c;
    public final Object d;
    public final Object e;

    public l0_2(Object first, Object second, int kind) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Context context = (Context) this.d;
        PremiumSupportPreference supportPreference = (PremiumSupportPreference) this.e;
        Diagnostics.checkNotNull(context, "$context");
        Diagnostics.checkNotNull(supportPreference, "this$0");
        Diagnostics.checkNotNull(preference, "it");
        SupportHelper helper = com.android.billingclient.api.f0_2.k();
        String email = supportPreference.R;
        String vipEmail = supportPreference.S;
        Objects.requireNonNull(helper);
        Diagnostics.checkNotNull(email, "email");
        // A context that is not an Activity gives null here, so nothing is opened, but the click
        // is still reported as handled.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            com.zipoapps.premiumhelper.util.s_2.e(activity, email, vipEmail);
        }
        return true;
    }

    @Override
    public final void handle(Provider provider) {
        Deferred.Handler listener1 = (Deferred.Handler) this.d;
        Deferred.Handler listener2 = (Deferred.Handler) this.e;
        // The order is fixed: the first handler finishes before the second runs, and an exception
        // from the first means the second is never called.
        listener1.handle(provider);
        listener2.handle(provider);
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 sends e to g0 as ak; every other kind sends e to d0, so e's type must match the
        // kind chosen at construction.
        switch (c) {
            case 0:
                a_2.g0((b_2.a_2) d, (ak) e, (b_2) obj);
                return;
            default:
                a_2.d0((b_2.a_2) d, (com.applovin.exoplayer2.g.a_2) e, (b_2) obj);
        }
    }

}
