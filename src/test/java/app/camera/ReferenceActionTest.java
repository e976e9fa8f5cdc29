/*
 * Checks ReferenceAction. Kind 0 writes its id to the stored-value key, and kind 1 logs only when
 * a strong-reference removal result is a failure.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesFactory;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReferenceActionTest {
    @Test
    public void storesTheId() {
        MutablePreferences preferences = PreferencesFactory.createMutable();
        assertNull(new ReferenceAction(1_700_000_000_000L, 0).invoke(preferences));
        // A value above the int range comes back unchanged, so the id is kept as a full long.
        assertEquals(1_700_000_000_000L, a.a_2.p(preferences, EntryStore.valueKey, 0L));
    }

    @Test
    public void logsOnlyAFailedRemoval() {
        ReferenceAction action = new ReferenceAction(42L, 1);
        assertSame(Unit.INSTANCE, action.invoke(new a6.f_2("ok")));
        assertTrue(ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").isEmpty());
        // Both outcomes return Unit, but only the failure adds a log entry, and its message
        // carries the identifier 42.
        assertSame(Unit.INSTANCE, action.invoke(new a6.f_2(new a6.e_2(new RuntimeException()))));
        assertEquals("Failed to remove Dart strong reference with identifier: 42",
                ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").get(0).msg);
    }
}
