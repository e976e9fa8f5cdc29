package app.camera;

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
    public static final K0.d_2 countKey = new K0.d_2("entry-count");
    public static final K0.d_2 valueKey = new K0.d_2("stored-value");
    public static final K0.d_2 lastEntryKey = new K0.d_2("last-entry");

    public String formatTime(long epochMillis) {
        return Instant.ofEpochMilli(epochMillis).atOffset(ZoneOffset.UTC).toLocalDate().toString();
    }

    /**
     * Returns the key of the first set that holds entry, or null.
     */
    public synchronized K0.d_2 findKeyFor(K0.b_2 preferences, String entry) {
        for (Map.Entry<K0.d_2, Object> stored : preferences.a().entrySet()) {
            if (stored.getValue() instanceof Set && ((Set) stored.getValue()).contains(entry)) {
                return stored.getKey();
            }
        }
        return null;
    }

    /**
     * Removes entry from the set that holds it, and the set once it is empty. The count is left
     * to the callers.
     */
    public synchronized void removeEntry(K0.b_2 preferences, String entry) {
        K0.d_2 key = findKeyFor(preferences, entry);
        if (key == null) {
            return;
        }
        Set<String> remaining = new HashSet<>((Set<String>) preferences.a().get(key));
        remaining.remove(entry);
        if (remaining.isEmpty()) {
            preferences.c(key);
        } else {
            preferences.e(key, remaining);
        }
    }
}
