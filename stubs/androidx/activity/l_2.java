package androidx.activity;

import kotlin.ResultKt;

/**
 * Stand-in for a renamed helper its callers pass a payload (or null) before handling it; taken as
 * Kotlin's throwOnFailure, which passes any other value, null included.
 */
public final class l_2 {
    private l_2() {}

    public static void B(Object value) {
        ResultKt.throwOnFailure(value);
    }
}
