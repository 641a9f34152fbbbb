/*
 * Stateless strategy objects: each static instance carries a kind code c, and validate, isValid
 * and fromBundle switch on it to pick a rule. Validation accepts non-empty strings, non-negative
 * longs, doubles within 0 to 1 and non-empty lists. The remaining methods ignore c: an unlimited
 * limit, an installer-name lookup, a row-exists test on a cursor, a default view holder and a
 * static forwarding call. Because the instances hold no mutable state, the same constant can be
 * shared freely.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.ViewGroup;

import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.firebase.FirebaseCommonRegistrar;

import common.Diagnostics;

import encoding.Format;

import java.util.List;

import platform.VersionComponent;

import reporting.Reporter;

import store.SqlStore;

import templates.ActionSpec;
import templates.CountSpec;
import templates.DelaySpec;
import templates.DurationSpec;
import templates.FractionSpec;
import templates.GroupSpec;
import templates.IdSpec;
import templates.IndexSpec;
import templates.ItemsSpec;
import templates.LabelSpec;
import templates.ListSpec;
import templates.OffsetSpec;
import templates.PaddingSpec;
import templates.PageSpec;
import templates.SizeSpec;
import templates.SpecRegistry;
import templates.StateSpec;
import templates.VariableSpec;

import validation.ListCheck;
import validation.ValueCheck;
import validation.Validators;

import views.DefaultHolder;
import views.HolderFactory;
import views.LimitSettings;
import views.Pager;

public final class n0_2 implements p_2.b_2, g_2.a_2, SqlStore.Function, VersionComponent.Extractor,
        HolderFactory, ValueCheck, LimitSettings.Provider, ListCheck {
    /**
     * Each constant's constructor argument is its kind code, and the switch statements below
     * compare c against these numbers.
     */
    public static final n0_2 d = new n0_2(0);
    public static final n0_2 e = new n0_2(1);
    public static final n0_2 f = new n0_2(2);
    public static final n0_2 g = new n0_2(3);
    public static final n0_2 h = new n0_2(4);
    public static final n0_2 i = new n0_2(5);
    public static final n0_2 j = new n0_2(6);
    public static final n0_2 k = new n0_2(7);
    public static final n0_2 l = new n0_2(8);
    public static final n0_2 m = new n0_2(10);
    public static final n0_2 n = new n0_2(11);
    public static final n0_2 o = new n0_2(12);
    public static final n0_2 p = new n0_2(13);
    public static final n0_2 q = new n0_2(14);
    public static final n0_2 r = new n0_2(15);
    public static final n0_2 s = new n0_2(17);
    public static final n0_2 t = new n0_2(18);
    public static final n0_2 u = new n0_2(19);
    public static final n0_2 v = new n0_2(20);
    public static final n0_2 w = new n0_2(21);
    public static final n0_2 x = new n0_2(22);
    public static final n0_2 y = new n0_2(24);
    public static final n0_2 z = new n0_2(25);
    public static final n0_2 A = new n0_2(26);
    public static final n0_2 B = new n0_2(27);
    public static final n0_2 C = new n0_2(28);
    public static final n0_2 D = new n0_2(29);

    /**
     * The kind selector, fixed at construction.
     */
    public final int c;

    public n0_2(int i) {
        this.c = i;
    }

    @Override
    public final int getLimit() {
        int t = LimitSettings.counter;
        // Always unlimited; reading counter does not affect the result.
        return Integer.MAX_VALUE;
    }

    @Override
    public final String extract(Object context) {
        final Context context2 = (Context) context;
        final String installerPackageName = context2.getPackageManager().getInstallerPackageName(context2.getPackageName());
        // getInstallerPackageName returns null when no installer is recorded, such as for an app
        // installed over adb, and that case yields an empty string instead of null.
        return (installerPackageName != null) ? FirebaseCommonRegistrar.b(installerPackageName) : "";
    }

    @Override
    public final Object apply(Object obj) {
        final Cursor cursor = (Cursor) obj;
        Format pair = SqlStore.DEFAULT_FORMAT;
        // True when the query returned at least one row; the cursor is not moved or closed here,
        // so closing it stays with the caller.
        return cursor.getCount() > 0;
    }

    @Override
    public final Pager.Holder createHolder(final ViewGroup viewGroup, final HolderFactory.Listener listener,
            final HolderFactory.Source source) {
        // The kind is ignored; every instance builds the same holder type.
        return new DefaultHolder(viewGroup, listener, source);
    }

    // Each kind applies its own rule; the static reads only make sure the owning class is initialized.
    @Override
    public final boolean validate(final Object o) {
        boolean z = true;
        switch (this.c) {
            case 7: {
                Reporter reporter = Validators.reporter;
                return true;
            }
            case 9: {
                final String it = (String) o;
                Diagnostics.checkNotNull(it, "it");
                // An empty string fails; a single space has length 1 and passes, so whitespace
                // counts as content.
                return it.length() < 1 ? false : z;
            }
            case 10: {
                // Unboxing a null Long throws NullPointerException; this holds for every Long
                // branch. For example, 0 passes and -1 fails.
                final long longValue = (Long) o;
                DurationSpec.Companion companion = DurationSpec.Companion;
                return longValue < 0L ? false : z;
            }
            case 11: {
                final String it = (String) o;
                IdSpec.Companion companion = IdSpec.Companion;
                Diagnostics.checkNotNull(it, "it");
                return it.length() < 1 ? false : z;
            }
            case 13: {
                final long longValue = (Long) o;
                DelaySpec.Companion companion = DelaySpec.Companion;
                return longValue < 0L ? false : z;
            }
            case 14: {
                final long longValue = (Long) o;
                SizeSpec.Companion companion = SizeSpec.Companion;
                return longValue < 0L ? false : z;
            }
            case 16: {
                final String it = (String) o;
                GroupSpec.Companion companion = GroupSpec.Companion;
                Diagnostics.checkNotNull(it, "it");
                return it.length() < 1 ? false : z;
            }
            case 19: {
                final long longValue = (Long) o;
                IndexSpec.Companion companion = IndexSpec.Companion;
                return longValue < 0L ? false : z;
            }
            case 22: {
                final long longValue = (Long) o;
                SpecRegistry registry = ListSpec.registry;
                return longValue < 0L ? false : z;
            }
            case 23: {
                final long longValue = (Long) o;
                OffsetSpec.Companion companion = OffsetSpec.Companion;
                return longValue < 0L ? false : z;
            }
            case 25: {
                final long longValue = (Long) o;
                PaddingSpec.Companion companion = PaddingSpec.Companion;
                return longValue < 0L ? false : z;
            }
            case 26: {
                final double doubleValue = (Double) o;
                FractionSpec.Companion companion = FractionSpec.Companion;
                // The range is inclusive: 0.0 and 1.0 pass, 1.5 fails, and NaN fails both
                // comparisons and so is rejected.
                return !(doubleValue >= 0.0) || !(doubleValue <= 1.0) ? false : z;
            }
            case 27: {
                final String it = (String) o;
                LabelSpec.Entry.Companion companion = LabelSpec.Entry.Companion;
                Diagnostics.checkNotNull(it, "it");
                return it.length() < 1 ? false : z;
            }
            // Any code not matched above, such as 0 or 8, falls here and gets the non-negative
            // long rule.
            default: {
                final long longValue = (Long) o;
                CountSpec.Companion companion = CountSpec.Companion;
                return longValue < 0L ? false : z;
            }
        }
    }

    @Override
    public final g_2 fromBundle(final Bundle bundle) {
        // Kind 1 restores the object with ba_2.a_2.b; every other kind uses p_2.b.
        switch (this.c) {
            case 1: {
                return ba_2.a_2.b(bundle);
            }
            default: {
                return com.applovin.exoplayer2.p_2.b(bundle);
            }
        }
    }

    @Override
    public final void invoke(Object o, com.applovin.exoplayer2.l.m_2 flags) {
        // The kind is ignored here; the argument and flags go straight to the helper.
        a_2.i0((com.applovin.exoplayer2.a.b_2) o, flags);
    }

    @Override
    public final boolean isValid(final List list) {
        boolean z = true;
        // Every branch applies the same rule, only the class it touches differs: an empty list
        // returns false and one with at least one element returns true.
        switch (this.c) {
            case 12: {
                ItemsSpec.Companion companion = ItemsSpec.Companion;
                Diagnostics.checkNotNull(list, "it");
                return list.size() < 1 ? false : z;
            }
            case 15: {
                GroupSpec.Companion companion = GroupSpec.Companion;
                Diagnostics.checkNotNull(list, "it");
                return list.size() < 1 ? false : z;
            }
            case 17: {
                SpecRegistry registry = StateSpec.registry;
                Diagnostics.checkNotNull(list, "it");
                return list.size() < 1 ? false : z;
            }
            case 18: {
                SpecRegistry registry = StateSpec.registry;
                Diagnostics.checkNotNull(list, "it");
                return list.size() < 1 ? false : z;
            }
            case 20: {
                ActionSpec.Companion companion = ActionSpec.Companion;
                Diagnostics.checkNotNull(list, "it");
                return list.size() < 1 ? false : z;
            }
            case 21: {
                SpecRegistry registry = ListSpec.registry;
                Diagnostics.checkNotNull(list, "it");
                return list.size() < 1 ? false : z;
            }
            case 24: {
                PageSpec.Companion companion = PageSpec.Companion;
                Diagnostics.checkNotNull(list, "it");
                return list.size() < 1 ? false : z;
            }
            default: {
                VariableSpec.Companion companion = VariableSpec.Companion;
                Diagnostics.checkNotNull(list, "it");
                return list.size() < 1 ? false : z;
            }
        }
    }

}
