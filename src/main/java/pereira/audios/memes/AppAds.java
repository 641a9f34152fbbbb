/*
 * Static helpers that the list and pager listeners call when an item is favorited or a page is
 * selected. showHappyMoment and showInterstitialAd2 each get the instance from yc.j_2.z.a() and
 * act on it differently. getBaseUrl reads a configuration value and passes a fixed fallback.
 */
package pereira.audios.memes;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import o5.w1_2;
import timber.log.Timber;

/**
 * App interstitial and happy moment global configuration
 */
public final class AppAds {

    public static void showHappyMoment(AppCompatActivity activity) {
        Timber.d("onHappyMoment: Activity=%s", activity.getClass().getSimpleName());

        yc.j_2 interstitialManager = yc.j_2.z.a();

        // The instance's l.h flag is set before the yc.t_2 object is built and passed on, so the
        // flag is already true when that object receives the instance.
        interstitialManager.l.h = true;
        w1_2.D(w1_2.p(activity), null, new yc.t_2(
                500,
                interstitialManager,
                activity,
                -1,
                null,
                null
        ), 3);
    }

    public static void showInterstitialAd2(Activity activity) {
        Timber.d("InterstitialAd: showInterstitialAd(): Activity=%s", activity.getClass().getSimpleName());
        yc.j_2.a_2 companion = yc.j_2.z;
        // Each call fetches the instance again through a(). When j() returns true nothing else
        // happens; otherwise o is called with the activity and the flags false and true.
        if (companion.a().j()) {
            return;
        }
        companion.a().o(activity, null, false, true);
    }

    public static String getBaseUrl() {
        ad.b_2 firebaseRemoteConfig = com.android.billingclient.api.f0_2.g();

        // The key audio_memes_base_url is read from the object that f0_2.g() returns, with a fixed
        // URL string as the third argument.
        return ad.a_2.a_3.a(
                firebaseRemoteConfig,
                "audio_memes_base_url",
                "https://audio-memes-cdn.example"
        );
    }
}
