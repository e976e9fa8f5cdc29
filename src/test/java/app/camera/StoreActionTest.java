/*
 * Checks StoreAction. Kind 0 removes an entry through EntryStore and stores it as the last entry,
 * and kind 1 resumes its owner.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Set;

import kotlin.Unit;

import org.junit.Test;

public class StoreActionTest {
    @Test
    public void removesTheEntryAndMakesItTheLast() {
        MutablePreferences preferences = PreferencesFactory.createMutable();
        preferences.set(PreferencesKeys.stringSetKey("sdkA"), Set.of("2024-05-02"));
        preferences.set(PreferencesKeys.stringSetKey("sdkB"), Set.of("2024-05-01"));
        preferences.set(EntryStore.countKey, 2L);
        // Removing sdkB's only entry deletes the set, but the count stays 2 because counting is
        // left to callers.
        assertNull(new StoreAction(0, new EntryStore(), "2024-05-01").invoke(preferences));
        assertEquals("2024-05-01", a.a_2.p(preferences, EntryStore.lastEntryKey, ""));
        assertNull(a.a_2.p(preferences, PreferencesKeys.stringSetKey("sdkB"), null));
        assertEquals(Set.of("2024-05-02"), a.a_2.p(preferences, PreferencesKeys.stringSetKey("sdkA"), null));
        assertEquals(2L, a.a_2.p(preferences, EntryStore.countKey, 0L));
    }

    @Test
    public void otherKindsResumeTheOwner() {
        E6.d_2 owner = new E6.d_2();
        // Passing an exception resumes the owner and leaves its result null, while the call itself
        // returns Unit.
        assertSame(Unit.INSTANCE, new StoreAction(1, owner, new E6.c_2()).invoke(new RuntimeException()));
        assertTrue(owner.resumed);
        assertNull(owner.result);
    }
}
