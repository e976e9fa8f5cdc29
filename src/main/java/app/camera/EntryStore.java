/*
 * Keeps dated entries as UTC day strings inside set-valued preferences, one set per name, next to
 * a count, a stored value and a last-entry key. findKeyFor scans every stored value for a set
 * holding an entry, and removeEntry uses it to take that entry out.
 */
package app.camera;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps dated entries in set-valued preferences. Entries are UTC days, so they sort by date and
 * each set keeps at most one entry a day.
 */
public final class EntryStore {
    public static final Preferences.Key<Long> countKey = PreferencesKeys.longKey("entry-count");
    public static final Preferences.Key<Long> valueKey = PreferencesKeys.longKey("stored-value");
    public static final Preferences.Key<String> lastEntryKey = PreferencesKeys.stringKey("last-entry");

    /**
     * Gives the UTC calendar day as yyyy-MM-dd, so two times on the same UTC day give the same
     * string and the strings sort in date order.
     */
    public String formatTime(long epochMillis) {
        return Instant.ofEpochMilli(epochMillis).atOffset(ZoneOffset.UTC).toLocalDate().toString();
    }

    /**
     * Returns the key of the first set that holds entry, or null.
     */
    public synchronized Preferences.Key<Set<String>> findKeyFor(MutablePreferences preferences, String entry) {
        // Scans in asMap iteration order and skips values that are not sets, so an entry held by
        // several sets returns whichever set comes first.
        for (Map.Entry<Preferences.Key<?>, Object> stored : preferences.asMap().entrySet()) {
            if (stored.getValue() instanceof Set && ((Set) stored.getValue()).contains(entry)) {
                return (Preferences.Key<Set<String>>) stored.getKey();
            }
        }
        return null;
    }

    /**
     * Removes entry from the set that holds it, and the set once it is empty. The count is left
     * to the callers.
     */
    public synchronized void removeEntry(MutablePreferences preferences, String entry) {
        Preferences.Key<Set<String>> key = findKeyFor(preferences, entry);
        if (key == null) {
            return;
        }
        // Edits a copy because stored sets can be immutable, as the tests' Set.of values are.
        Set<String> remaining = new HashSet<>(preferences.get(key));
        remaining.remove(entry);
        if (remaining.isEmpty()) {
            // Deleting the key keeps empty sets out of the map.
            preferences.remove(key);
        } else {
            preferences.set(key, remaining);
        }
    }
}
