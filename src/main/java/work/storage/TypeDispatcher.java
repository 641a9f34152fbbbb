/*
 * Implements several single-method callback interfaces in one class, and the final kind field
 * picks a branch wherever the behaviours differ. Shared constants hold one instance per listed
 * kind, and an instance keeps no state beyond kind, so one object can serve as all of these
 * interfaces at once. apply, b and isValid give the same result for every kind: apply turns stored
 * work rows into WorkInfo objects, b parses one JSON object into a built value, and isValid
 * accepts only non-empty lists. c, fromBundle and createExtractors switch on kind.
 */
package work.storage;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import c8.a0_2;

import com.applovin.exoplayer2.aj;
import com.applovin.exoplayer2.e.b0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Shared implementation of several single-method interfaces; {@link #kind} selects the behaviour.
 */
public final class TypeDispatcher implements androidx.arch.core.util.Function, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2,
        d8.a_2.a_3, rb.m_2, rb.g_2 {
    public static final TypeDispatcher KIND_0 = new TypeDispatcher(0);
    public static final TypeDispatcher KIND_1 = new TypeDispatcher(1);
    public static final TypeDispatcher KIND_2 = new TypeDispatcher(2);
    public static final TypeDispatcher KIND_3 = new TypeDispatcher(3);
    public static final TypeDispatcher KIND_4 = new TypeDispatcher(4);
    public static final TypeDispatcher KIND_5 = new TypeDispatcher(5);
    public static final TypeDispatcher KIND_6 = new TypeDispatcher(6);
    public static final TypeDispatcher KIND_8 = new TypeDispatcher(8);
    public static final TypeDispatcher KIND_9 = new TypeDispatcher(9);
    public static final TypeDispatcher KIND_12 = new TypeDispatcher(12);
    public static final TypeDispatcher KIND_13 = new TypeDispatcher(13);
    public static final TypeDispatcher KIND_14 = new TypeDispatcher(14);
    public static final TypeDispatcher KIND_15 = new TypeDispatcher(15);
    public static final TypeDispatcher KIND_16 = new TypeDispatcher(16);
    public static final TypeDispatcher KIND_17 = new TypeDispatcher(17);
    public static final TypeDispatcher KIND_19 = new TypeDispatcher(19);
    public static final TypeDispatcher KIND_20 = new TypeDispatcher(20);
    public static final TypeDispatcher KIND_21 = new TypeDispatcher(21);
    public static final TypeDispatcher KIND_22 = new TypeDispatcher(22);
    public static final TypeDispatcher KIND_24 = new TypeDispatcher(24);
    public static final TypeDispatcher KIND_25 = new TypeDispatcher(25);
    public static final TypeDispatcher KIND_26 = new TypeDispatcher(26);
    public static final TypeDispatcher KIND_27 = new TypeDispatcher(27);
    public static final TypeDispatcher KIND_28 = new TypeDispatcher(28);
    public static final TypeDispatcher KIND_29 = new TypeDispatcher(29);
    /**
     * Set once in the constructor and read only by the switch statements. A value that matches no
     * case takes that switch's default branch.
     */
    public final int kind;

    public TypeDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Both branches make the same call and pass this instance along, so the result does not
        // depend on kind.
        switch (kind) {
            case 2:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        List list = (List) obj;
        if (list == null) {
            return null;
        }
        // A null list returns null rather than an empty list. For a List, collectionSizeOrDefault
        // returns its size, so the ArrayList is presized to one WorkInfo per pojo, kept in input
        // order.
        ArrayList workInfos = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (WorkSpec.WorkInfoPojo pojo : (List<WorkSpec.WorkInfoPojo>) list) {
            // Only the first progress entry is used. With none, Data.EMPTY takes its
            // place.
            androidx.work.Data progress = !pojo.progress.isEmpty() ? pojo.progress.get(0) : androidx.work.Data.EMPTY;
            // UUID.fromString throws IllegalArgumentException when pojo.id is not in UUID form,
            // which ends the whole conversion.
            workInfos.add(new androidx.work.WorkInfo(UUID.fromString(pojo.id), pojo.state, pojo.output, pojo.tags, progress,
                    pojo.runAttemptCount, pojo.generation));
        }
        return workInfos;
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Kinds 1 and 4 each use their own factory. Every other kind, including values that have
        // no constant, uses the default one.
        switch (kind) {
            case 1:
                return aj.c(bundle);
            case 4:
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
            default:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
        }
    }

    @Override // d8.a_2.a_3
    public final Object b(JsonReader jsonReader) throws IOException {
        // Reads exactly one JSON object. beginObject must match the next token, and endObject runs
        // only after the loop has consumed every member. Keys may come in any order.
        c8.n_2.a_2 builder = new c8.n_2.a_2();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // getClass() throws NullPointerException on a null name before any comparison runs.
            nextName.getClass();
            if ("name".equals(nextName)) {
                String nextString = jsonReader.nextString();
                // name is required: a null string fails with "Null name" instead of leaving the
                // builder field unset.
                if (nextString != null) {
                    builder.c = nextString;
                } else {
                    throw new NullPointerException("Null name");
                }
            } else if ("size".equals(nextName)) {
                builder.b = jsonReader.nextLong();
            } else if ("uuid".equals(nextName)) {
                // uuid arrives as Base64 text with NO_WRAP, and Base64.decode throws
                // IllegalArgumentException on input that is not valid Base64.
                byte[] decode = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                builder.d = new String(decode, a0_2.a);
            } else if ("baseAddress".equals(nextName)) {
                builder.a = jsonReader.nextLong();
            } else {
                // An unknown key is skipped together with its whole value, nested or not, so extra
                // fields do not stop parsing.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.a();
    }

    @Override // rb.m_2
    public final boolean c(Object obj) {
        boolean z = false;
        // The value's type depends on kind. Kinds 13, 15 and 23 check a Double in the closed range
        // 0 to 1, so 0.0 and 1.0 pass and 1.01 fails. Kinds 17, 18, 25, 26 and 27 check a String
        // of at least one character, so "" fails. Every other kind checks a Long of zero or more,
        // so -1 fails. A value of the wrong type makes the cast throw ClassCastException, and a
        // null throws as well.
        switch (kind) {
            case 13:
            case 15:
            case 23:
                // NaN fails both comparisons, so it is rejected.
                if (((Double) obj).doubleValue() >= 0.0d && ((Double) obj).doubleValue() <= 1.0d) {
                    z = true;
                }
                return z;
            case 17:
            case 18:
            case 25:
            case 26:
            case 27:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    z = true;
                }
                return z;
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 16:
            case 21:
            case 22:
            case 24:
            case 28:
            default:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
        }
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (kind) {
            case 2:
                return com.applovin.exoplayer2.e.c.b_2.e();
            default:
                return b0_2.b();
        }
    }

    @Override // rb.g_2
    public final boolean isValid(List list) {
        switch (kind) {
            case 9:
            case 14:
            case 19:
            default:
                // Every case shares this body, so each kind accepts a list only when it has one or
                // more elements. A null list throws in checkNotNullParameter before size() is
                // read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
        }
    }
}
