/*
 * A preferences edit that records identifier in the string set under setKey and keeps the
 * EntryStore's count and last entry in step. When identifier is already the last entry, it is only
 * moved, and only when it sits under a key whose name differs from value. A new identifier may
 * first evict the lexicographically smallest string across all set-valued entries, then it is
 * added, the count goes up by one, and it becomes the last entry. Edits that change several
 * entries hold the owner's lock.
 */
package app.camera;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SetEvictionTransaction implements Function1 {

    public final EntryStore owner;
    public final String identifier, value;
    public final Preferences.Key<Set<String>> setKey;

    public SetEvictionTransaction(EntryStore owner, String identifier, String value, Preferences.Key<Set<String>> setKey) {
        this.owner = owner;
        this.identifier = identifier;
        this.value = value;
        this.setKey = setKey;
    }

    @Override
    public final Object invoke(Object obj) {
        MutablePreferences preferences = (MutablePreferences) obj;
        // Read through a.a_2.p with "" as the fallback argument.
        String lastEntry = (String) a.a_2.p(preferences, EntryStore.lastEntryKey, "");
        if (lastEntry.equals(identifier)) {
            Preferences.Key<Set<String>> existingKey = owner.findKeyFor(preferences, identifier);
            // Nothing changes when identifier is not stored anywhere or its key's name already
            // equals value.
            if (existingKey != null && !existingKey.getName().equals(value)) {
                synchronized (owner) {
                    owner.removeEntry(preferences, identifier);
                    Set<String> entries = (Set) a.a_2.p(preferences, setKey, new HashSet());
                    // A new set is built and stored, so the set read from the preferences is never
                    // modified in place.
                    HashSet updated = new HashSet(entries);
                    updated.add(identifier);
                    preferences.set(setKey, updated);
                }
            }
        } else {
            long count = (Long) a.a_2.p(preferences, EntryStore.countKey, 0L);
            // At the limit, the oldest stored entry is evicted first.
            if (count + 1 == 30) {
                synchronized (owner) {
                    // The count is read again inside the lock, so the decrement starts from the
                    // value seen under the lock.
                    long storedCount = (Long) a.a_2.p(preferences, EntryStore.countKey, 0L);
                    String oldestKeyName = "";
                    String oldest = null;
                    Set<String> oldestSet = new HashSet<>();
                    for (Map.Entry entry : preferences.asMap().entrySet()) {
                        if (entry.getValue() instanceof Set) {
                            Set<String> candidates = (Set) entry.getValue();
                            for (String candidate : candidates) {
                                // The smallest string by compareTo counts as oldest; the
                                // comparison is strict, so among equal strings the first one met
                                // is kept.
                                if (oldest == null || oldest.compareTo(candidate) > 0) {
                                    oldestKeyName = ((Preferences.Key) entry.getKey()).getName();
                                    oldestSet = candidates;
                                    oldest = candidate;
                                }
                            }
                        }
                    }
                    HashSet remaining = new HashSet(oldestSet);
                    remaining.remove(oldest);
                    Preferences.Key<Set<String>> oldestKey = PreferencesKeys.stringSetKey(oldestKeyName);
                    // The set is written back even when removing the oldest entry leaves it empty.
                    preferences.set(oldestKey, remaining);
                    count = storedCount - 1;
                    preferences.set(EntryStore.countKey, Long.valueOf(count));
                }
            }
            // setKey is read after eviction, so a removal from this same set is already reflected
            // before identifier is added.
            Set<String> entries = (Set) a.a_2.p(preferences, setKey, new HashSet());
            HashSet updated = new HashSet(entries);
            updated.add(identifier);
            preferences.set(setKey, updated);
            // Counts from the pre-eviction read drop by one after eviction, so the stored count
            // grows by one net of any eviction.
            preferences.set(EntryStore.countKey, Long.valueOf(count + 1));
            preferences.set(EntryStore.lastEntryKey, identifier);
        }
        return null;
    }
}
