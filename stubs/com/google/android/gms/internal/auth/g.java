// Stand-in for the minified R8-merged static holder gms.internal.auth.g: hands on to kotlin.random and ContextCompat.
package com.google.android.gms.internal.auth;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class g {
    /** RandomKt.nextInt(random, range) */
    public static int G(Random random, IntProgression range) {
        return RandomKt.nextInt(random, new IntRange(range.getFirst(), range.getLast()));
    }

    /** ContextCompat.checkSelfPermission */
    public static int f(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
