/*
 * Holds a kind c and two objects, d and e, cast per callback. onContinue shares file e through
 * adapter d. The preference click copies the preference's two support emails and Q into settings
 * arguments and opens the settings activity. invoke picks a static helper by kind, and only that
 * kind's cast of e is valid.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;

import androidx.preference.Preference;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.zipoapps.premiumhelper.ui.preferences.common.OpenSettingsPreference;
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity;

import common.Diagnostics;

import java.io.File;

import pereira.audios.memes.AdActionListener;
import pereira.audios.memes.AudioListAdapter;

import settings.SettingsArgs;

public final class r_2 implements p_2.a_2, Preference.OnPreferenceClickListener, AdActionListener {
    public final int c;
    public final Object d;
    public final Object e;

    public r_2(Object o, Object o1, int i) {
        c = i;
        d = o;
        e = o1;
    }

    @Override
    public final void onContinue() {
        ((AudioListAdapter) d).shareFile((File) e);
    }

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        OpenSettingsPreference settingsPref = (OpenSettingsPreference)d;
        Context context = (Context)e;
        Diagnostics.checkNotNull(settingsPref, "this$0");
        Diagnostics.checkNotNull(context, "$context");
        Diagnostics.checkNotNull(preference, "it");
        // Both emails are read from the preference and checked before they are used to build the
        // arguments.
        String supportEmail = settingsPref.O;
        String supportEmailVip = settingsPref.P;
        Diagnostics.checkNotNull(supportEmail, "supportEmail");
        Diagnostics.checkNotNull(supportEmailVip, "supportEmailVip");
        // The arguments are positional: the two emails, then 28 nulls, then true and Q. Their
        // order must match the constructor exactly, or values land in the wrong fields.
        SettingsArgs settingsArgs = new SettingsArgs(
                supportEmail,
                supportEmailVip,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                true,
                settingsPref.Q
        );
        PHSettingsActivity.c.a(context, settingsArgs);
        return true;
    }

    @Override
    public final void invoke(Object obj) {
        // Listing default first does not change matching: kind 0 goes to V with e as ac_2, kind 1
        // goes to x with e as an Exception, and any other kind goes to h0. Case 1 is last, so
        // leaving it ends the method without a return.
        switch (c) {
            default: {
                a_2.h0((b_2.a_2)d, (m_2)e, (b_2)obj);
                return;
            }
            case 0: {
                ac_2 argument = (ac_2)e;
                a_2.V((b_2.a_2)d, argument, (b_2)obj);
                return;
            }
            case 1: {
                Exception error = (Exception)e;
                a_2.x((b_2.a_2)d, error, (b_2)obj);
            }

        }
    }
}
