/*
 * A Function1 that captures an id. Kind 0 writes the id into the preferences as an edit. Other
 * kinds react to an a6.f_2 outcome of removing a Dart strong reference.
 */
package app.camera;

import android.util.Log;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReferenceAction implements Function1 {

    public final int kind;

    public final long id;

    public ReferenceAction(long id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Kind 0 stores id under valueKey. Other kinds only log, and only when the outcome
            // holds a failure.
            case 0:
                MutablePreferences preferences = (MutablePreferences) obj;
                // Overwrites any earlier value under valueKey.
                preferences.set(EntryStore.valueKey, Long.valueOf(id));
                return null;
            default:
                a6.f_2 outcome = (a6.f_2) obj;
                Object result = outcome.B;
                // Only an a6.e_2 result is logged; any other result passes silently and Unit is
                // returned either way.
                if (result instanceof a6.e_2) {
                    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + id);
                }
                return Unit.INSTANCE;
        }
    }
}
