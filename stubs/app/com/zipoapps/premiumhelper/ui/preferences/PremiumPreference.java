/** Stand-in for the premium helper's "go premium" preference: its click shows the offer to non-premium users. */
package com.zipoapps.premiumhelper.ui.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.applovin.exoplayer2.a.q_2;

import pereira.audios.memes.R;

import premium.PremiumManager;

public class PremiumPreference extends Preference {
    /** The offer's source tag. */
    public String m;
    /** Handles clicks once premium is owned; null means such clicks are not handled. */
    public Preference.OnPreferenceClickListener Q;

    public PremiumPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.PremiumPreference);
        m = styledAttributes.getString(R.styleable.PremiumPreference_preference_source);
        styledAttributes.recycle();
        setOnPreferenceClickListener(new q_2(this, context));
    }

    /** Whether the offer applies, i.e. premium is not owned. */
    public boolean I() {
        return !PremiumManager.Companion.getInstance().hasPremium();
    }
}
