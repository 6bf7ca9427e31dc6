/*
 * Increments an AtomicInteger or AtomicLong by one and returns the new value, after rejecting a
 * null counter.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

abstract class AtomicCounters {

    public static int incrementInt(AtomicInteger counter) {
        Intrinsics.checkNotNullParameter(counter, "<this>");
        return counter.addAndGet(1);
    }

    public static long incrementLong(AtomicLong counter) {
        Intrinsics.checkNotNullParameter(counter, "<this>");
        return counter.addAndGet(1L);
    }
}
