package app.camera;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Records identifier as the latest entry in the set under setKey, keeping the stored count of
 * entries across all set-valued preferences below 30.
 */
public final class SetEvictionTransaction implements Function1 {

    public final EntryStore owner;
    public final String identifier, value;
    public final K0.d_2 setKey;

    public SetEvictionTransaction(EntryStore owner, String identifier, String value, K0.d_2 setKey) {
        this.owner = owner;
        this.identifier = identifier;
        this.value = value;
        this.setKey = setKey;
    }

    @Override
    public final Object invoke(Object obj) {
        EntryStore store = this.owner;
        String current = this.identifier;
        String expected = this.value;
        K0.d_2 key = this.setKey;
        K0.b_2 preferences = (K0.b_2) obj;
        String lastEntry = (String) a.a_2.p(preferences, EntryStore.lastEntryKey, "");
        // For the same identifier as the last call, the count is left unchanged. The entry is
        // moved only when the key now holding it has a name different from value.
        if (lastEntry.equals(current)) {
            K0.d_2 existingKey = store.findKeyFor(preferences, current);
            if (existingKey != null && !existingKey.a.equals(expected)) {
                synchronized (store) {
                    store.removeEntry(preferences, current);
                    Set<String> entries = (Set) a.a_2.p(preferences, key, new HashSet());
                    HashSet updated = new HashSet(entries);
                    updated.add(current);
                    preferences.e(key, updated);
                }
            }
        } else {
            // A new identifier is added to the set, the count grows by one, and it becomes the
            // last entry.
            K0.d_2 countKey = EntryStore.countKey;
            long count = (Long) a.a_2.p(preferences, countKey, 0L);
            // At the limit, the oldest stored entry is evicted first.
            if (count + 1 == 30) {
                synchronized (store) {
                    // The count is read again under the lock before it is decremented.
                    long storedCount = (Long) a.a_2.p(preferences, EntryStore.countKey, 0L);
                    String oldestKeyName = "";
                    String oldest = null;
                    Set<String> oldestSet = new HashSet<>();
                    for (Map.Entry entry : preferences.a().entrySet()) {
                        if (entry.getValue() instanceof Set) {
                            Set<String> candidates = (Set) entry.getValue();
                            for (String candidate : candidates) {
                                if (oldest == null || oldest.compareTo(candidate) > 0) {
                                    oldestKeyName = ((K0.d_2) entry.getKey()).a;
                                    oldestSet = candidates;
                                    oldest = candidate;
                                }
                            }
                        }
                    }
                    HashSet remaining = new HashSet(oldestSet);
                    remaining.remove(oldest);
                    K0.d_2 oldestKey = a.a_2.C(oldestKeyName);
                    preferences.e(oldestKey, remaining);
                    count = storedCount - 1;
                    preferences.d(EntryStore.countKey, Long.valueOf(count));
                }
            }
            Set<String> entries = (Set) a.a_2.p(preferences, key, new HashSet());
            HashSet updated = new HashSet(entries);
            updated.add(current);
            preferences.e(key, updated);
            preferences.d(EntryStore.countKey, Long.valueOf(count + 1));
            preferences.d(EntryStore.lastEntryKey, current);
        }
        return null;
    }
}
