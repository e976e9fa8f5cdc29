/*
 * Drives SetEvictionTransaction through record(), which files an identifier in a name's set, and
 * reads keys back through stored(). The tests cover duplicates, moves between names, counting, the
 * last-entry key, and eviction of the oldest day once the count reaches its cap.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Set;

import org.junit.Test;

public class SetEvictionTransactionTest {
    private final EntryStore store = new EntryStore();
    private final MutablePreferences preferences = PreferencesFactory.createMutable();

    private void record(String identifier, String name) {
        assertNull(new SetEvictionTransaction(store, identifier, name, PreferencesKeys.stringSetKey(name)).invoke(preferences));
    }

    private Object stored(Preferences.Key key) {
        return a.a_2.p(preferences, key, null);
    }

    @Test
    public void recordsMovesAndCountsEntries() {
        record("2024-05-01", "sdkA");
        // Recording the same identifier twice under one name leaves a single entry and a count of
        // 1.
        record("2024-05-01", "sdkA");
        assertEquals(Set.of("2024-05-01"), stored(PreferencesKeys.stringSetKey("sdkA")));
        assertEquals(1L, stored(EntryStore.countKey));
        // The same identifier under another name moves, and the count stays.
        record("2024-05-01", "sdkB");
        assertNull(stored(PreferencesKeys.stringSetKey("sdkA")));
        assertEquals(Set.of("2024-05-01"), stored(PreferencesKeys.stringSetKey("sdkB")));
        assertEquals(1L, stored(EntryStore.countKey));
        record("2024-05-02", "sdkA");
        assertEquals(Set.of("2024-05-02"), stored(PreferencesKeys.stringSetKey("sdkA")));
        assertEquals(2L, stored(EntryStore.countKey));
        // Each record also stores its identifier as the last entry.
        assertEquals("2024-05-02", stored(EntryStore.lastEntryKey));
    }

    @Test
    public void evictsTheOldestEntryAtTheCap() {
        for (int day = 1; day <= 29; day++) {
            // Days 1 to 15 go to sdkA and days 16 to 29 to sdkB, so the oldest day sits in sdkA.
            record(String.format("2024-01-%02d", day), day <= 15 ? "sdkA" : "sdkB");
        }
        assertEquals(29L, stored(EntryStore.countKey));
        // With 29 stored, one more evicts the oldest day. sdkA drops to 14, sdkB grows to 15, and
        // the count stays 29.
        record("2024-01-30", "sdkB");
        Set<String> first = (Set<String>) stored(PreferencesKeys.stringSetKey("sdkA"));
        assertEquals(14, first.size());
        assertEquals(false, first.contains("2024-01-01"));
        assertEquals(15, ((Set<String>) stored(PreferencesKeys.stringSetKey("sdkB"))).size());
        assertEquals(29L, stored(EntryStore.countKey));
        assertEquals("2024-01-30", stored(EntryStore.lastEntryKey));
    }
}
