/*
 * A Function1 chosen by kind. Kind 0 is a preferences edit for an EntryStore that sets argument as
 * the last entry, then removes that entry through the store. Any other kind treats its input as a
 * Throwable and calls e(null) on owner.
 */
package app.camera;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StoreAction implements Function1 {

    public final int kind;

    public final Object owner;

    public final Object argument;

    public StoreAction(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                MutablePreferences preferences = (MutablePreferences) obj;
                EntryStore store = (EntryStore) this.owner;
                store.getClass();
                String entry = (String) this.argument;
                // The last-entry key is set before removeEntry runs, so the entry is recorded as
                // last even though it is removed.
                preferences.set(EntryStore.lastEntryKey, entry);
                store.removeEntry(preferences, entry);
                return null;
            default:
                // The error itself is not used; only the argument and owner are touched.
                Throwable error = (Throwable) obj;
                ((E6.c_2) this.argument).getClass();
                ((E6.d_2) this.owner).e(null);
                return Unit.INSTANCE;
        }
    }
}
