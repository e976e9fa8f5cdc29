package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import kotlin.Unit;

import org.junit.Test;

public class StoreActionTest {
    @Test
    public void removesTheEntryAndMakesItTheLast() {
        K0.b_2 preferences = new K0.b_2();
        preferences.e(a.a_2.C("sdkA"), Set.of("2024-05-02"));
        preferences.e(a.a_2.C("sdkB"), Set.of("2024-05-01"));
        preferences.d(EntryStore.countKey, 2L);
        assertNull(new StoreAction(0, new EntryStore(), "2024-05-01").invoke(preferences));
        assertEquals("2024-05-01", a.a_2.p(preferences, EntryStore.lastEntryKey, ""));
        assertNull(a.a_2.p(preferences, a.a_2.C("sdkB"), null));
        assertEquals(Set.of("2024-05-02"), a.a_2.p(preferences, a.a_2.C("sdkA"), null));
        assertEquals(2L, a.a_2.p(preferences, EntryStore.countKey, 0L));
    }

    @Test
    public void otherKindsResumeTheOwner() {
        E6.d_2 owner = new E6.d_2();
        assertSame(Unit.INSTANCE, new StoreAction(1, owner, new E6.c_2()).invoke(new RuntimeException()));
        assertTrue(owner.resumed);
        assertNull(owner.result);
    }
}
