/*
 * Handles audio events from the main screen by counting pauses and endings in shared counters on
 * Globals and showing an interstitial once a counter has reached 3. Most paths that do not show an
 * ad call the listener's onContinue. The preference handler branches on kind c: one branch opens a
 * configured target link, the other starts account deletion. logEvent forwards bundles to the
 * analytics proxy's current logger.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;

import com.applovin.exoplayer2.l.p_2;
import com.zipoapps.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity;

import analytics.AnalyticsProxy;

import common.Diagnostics;

import config.Keys;

import java.util.Objects;

import logging.EventLogger;

import pereira.audios.memes.AdActionListener;
import pereira.audios.memes.AppAds;
import pereira.audios.memes.AudioEvent;
import pereira.audios.memes.MainActivity;

import premium.PremiumManager;

import settings.SettingsArgs;
import settings.SettingsFragment;

import shared.Globals;

public final class m0_2 implements p_2.a_2, EventLogger, Preference.OnPreferenceClickListener {
    public final int c;
    public final Object d;

    public m0_2(Object o, int i) {
        this.c = i;
        this.d = o;
    }

    /**
     * Counter trace from 0: the first three pauses call onContinue and raise pauseCount to 3. The
     * fourth shows the interstitial and resets the counter to 0, without calling onContinue. Event
     * types not listed here do nothing and never call the callback.
     */
    public final void onAudioEvent(AudioEvent event, AdActionListener callback) {
        MainActivity mainActivity = (MainActivity) d;
        Objects.requireNonNull(mainActivity);
        if (event == AudioEvent.AUDIO_PAUSE) {
            if (Globals.pauseCount >= 3) {
                AppAds.showInterstitialAd2(mainActivity);
                Globals.pauseCount = 0;
            } else {
                if (callback != null) {
                    callback.onContinue();
                }
                Globals.pauseCount++;
            }
        } else if (event == AudioEvent.AUDIO_END) {
            // Endings follow the same 3-then-reset rule, but each non-ad ending also shows the
            // happy-moment screen before continuing.
            if (Globals.endCount >= 3) {
                AppAds.showInterstitialAd2(mainActivity);
                Globals.endCount = 0;
            } else {
                AppAds.showHappyMoment(mainActivity);
                if (callback != null) {
                    callback.onContinue();
                }
                Globals.endCount++;
            }
        } else if (event == AudioEvent.AUDIO_DOWNLOAD) {
            if (callback != null) {
                callback.onContinue();
            }
        } else if (event == AudioEvent.AUDIO_SHARE) {
            PremiumManager.Companion.getInstance().beforeShare();
            if (callback != null) {
                callback.onContinue();
            }
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Kind 2 treats d as a Context; any other kind treats d as a SettingsFragment. Every
        // branch returns true, even when nothing was launched.
        switch (c) {
            case 2:
                final Context context2 = (Context) d;
                Diagnostics.checkNotNull(context2, "$context");
                Diagnostics.checkNotNull(preference, "it");
                Objects.requireNonNull(com.android.billingclient.api.f0_2.k());
                Activity activity = context2 instanceof Activity ? (Activity) context2 : null;
                // A context that is not an Activity skips opening the link.
                if (activity != null) {
                    com.zipoapps.premiumhelper.util.f0_2.s(activity,
                            PremiumManager.Companion.getInstance().configuration.get(Keys.TARGET_LINK));
                }
                return true;
            default:
                final SettingsFragment fragment = (SettingsFragment) d;
                Diagnostics.checkNotNull(fragment, "this$0");
                Diagnostics.checkNotNull(preference, "it");
                SettingsArgs args = fragment.settingsArgs;
                // If the args or the email are null, deletion is not started and the click is
                // still consumed.
                if (args != null) {
                    String email = args.userEmail;
                    if (email != null) {
                        PhDeleteAccountActivity.c_2 launcher = fragment.deleteAccountLauncher;
                        Objects.requireNonNull(launcher);
                        launcher.b(email);
                    }
                }
                return true;
        }
    }

    /**
     * The proxy's eventLogger is read at call time; k0_2 assigns it only after a successful
     * analytics registration.
     */
    @Override
    public final void logEvent(Bundle bundle) {
        ((AnalyticsProxy) d).eventLogger.logEvent(bundle);
    }

    @Override
    public final void invoke(Object obj) {
        // The captured object and the argument are passed straight to the static helper.
        a_2.m((b_2.a_2) d, (b_2) obj);
    }

}
