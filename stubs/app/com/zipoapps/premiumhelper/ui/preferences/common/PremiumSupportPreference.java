/** Stand-in for the premium helper's contact-support preference. */
package com.zipoapps.premiumhelper.ui.preferences.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.applovin.exoplayer2.a.l0_2;

public class PremiumSupportPreference extends Preference {
    public String R;
    public String S;

    public PremiumSupportPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, pereira.audios.memes.R.styleable.PremiumSupportPreference);
        R = styledAttributes.getString(pereira.audios.memes.R.styleable.PremiumSupportPreference_support_email);
        S = styledAttributes.getString(pereira.audios.memes.R.styleable.PremiumSupportPreference_support_email_vip);
        styledAttributes.recycle();
        setOnPreferenceClickListener(new l0_2(context, this, 1));
    }
}
