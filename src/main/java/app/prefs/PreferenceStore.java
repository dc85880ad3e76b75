package app.prefs;

import android.content.SharedPreferences;

import app.network.F1_2;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** Reads preferences from SharedPreferences, giving way to other coroutines before each read. */
public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The value stored under the key's name, or null. */
    public Object read(F1_2 key, Continuation c) {
        PreferenceReadContinuation f;
        if (c instanceof PreferenceReadContinuation && (((PreferenceReadContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (PreferenceReadContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new PreferenceReadContinuation(this, c);
        }
        if (f.label == 0) {
            f.store = this;
            f.data = key;
            f.label = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.label == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return f.store.preferences.getAll().get(f.data.name);
    }
}
