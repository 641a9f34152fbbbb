/** Stand-in for the premium helper's preference that opens its settings screen. */
package com.zipoapps.premiumhelper.ui.preferences.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.applovin.exoplayer2.a.r_2;

import pereira.audios.memes.R;

public class OpenSettingsPreference extends Preference {
    public String O;
    public String P;
    /** The settings screen's theme (0: the app's). */
    public int Q;

    public OpenSettingsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.OpenSettingsPreference);
        O = styledAttributes.getString(R.styleable.OpenSettingsPreference_support_email);
        P = styledAttributes.getString(R.styleable.OpenSettingsPreference_support_email_vip);
        Q = styledAttributes.getResourceId(R.styleable.OpenSettingsPreference_settings_theme, 0);
        styledAttributes.recycle();
        setOnPreferenceClickListener(new r_2(this, context, 0));
    }
}
