/*
 * Tests LambdaAdapter by kind. Kind 0 prunes preference sets to today's entries and recounts them.
 * Kinds 2 to 7 log only failed callback results. Kinds 1, 5, 8, 9 and 10 forward, wrap or return
 * their argument. Logs are read from Robolectric's ShadowLog under the PigeonProxyApiRegistrar
 * tag.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LambdaAdapterTest {
    @Test
    public void prunesToTodaysEntries() {
        EntryStore store = new EntryStore();
        String today = store.formatTime(System.currentTimeMillis());
        // Three days back always falls on an earlier UTC day, so old never equals today.
        String old = store.formatTime(System.currentTimeMillis() - 3 * 86_400_000L);
        MutablePreferences preferences = PreferencesFactory.createMutable();
        preferences.set(PreferencesKeys.stringSetKey("sdkA"), Set.of(today, old));
        preferences.set(PreferencesKeys.stringSetKey("sdkB"), Set.of(today));
        preferences.set(PreferencesKeys.stringSetKey("sdkC"), Set.of(old));
        preferences.set(EntryStore.countKey, 4L);
        LambdaAdapter prune = new LambdaAdapter(0, store);
        // Pruning keeps only entries equal to today's date: sdkA drops old, sdkB is unchanged, and
        // sdkC, left empty, disappears.
        assertNull(prune.invoke(preferences));
        assertEquals(Set.of(today), a.a_2.p(preferences, PreferencesKeys.stringSetKey("sdkA"), null));
        assertNull(a.a_2.p(preferences, PreferencesKeys.stringSetKey("sdkC"), null));
        // The count is rewritten to the entries left, one in sdkA plus one in sdkB, so 4 becomes
        // 2.
        assertEquals(2L, a.a_2.p(preferences, EntryStore.countKey, 0L));
        // With no set keeping today's entry, the count key goes.
        MutablePreferences stale = PreferencesFactory.createMutable();
        stale.set(PreferencesKeys.stringSetKey("sdkC"), Set.of(old));
        stale.set(EntryStore.countKey, 1L);
        prune.invoke(stale);
        assertTrue(stale.asMap().isEmpty());
    }

    @Test
    public void reportsOnlyFailedCallbacks() {
        String[] labels = {"Analyzer.analyze", "DeviceOrientationManager.onDeviceOrientationChanged",
                "Observer.onChanged", null, "SystemServicesManager.onCameraError", "VideoRecordEventListener.onEvent"};
        // Kind 5 is skipped because labels holds null for it. It wraps results instead, as the
        // next test shows.
        for (int kind = 2; kind <= 7; kind++) {
            if (kind == 5) {
                continue;
            }
            LambdaAdapter adapter = new LambdaAdapter(kind, kind == 3 ? new M5.x_2() : new M5.a_2());
            assertNull(adapter.invoke(new M5.l0_2("ok")));
            // A successful result must log nothing under this tag.
            assertTrue(ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").isEmpty());
            RuntimeException error = new RuntimeException();
            assertNull(adapter.invoke(new M5.l0_2(new a6.e_2(error))));
            ShadowLog.LogItem item = ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").get(0);
            // labels is indexed by kind minus 2, so kind 7 expects the VideoRecordEventListener
            // label.
            assertTrue(item.msg.contains(labels[kind - 2]));
            assertSame(error, item.throwable);
            // Clearing per kind keeps get(0) pointing at this kind's own log entry.
            ShadowLog.clear();
        }
    }

    @Test
    public void wrapsForwardsAndHandsBackValues() {
        List<Object> got = new ArrayList<>();
        RuntimeException error = new RuntimeException();
        assertSame(Unit.INSTANCE, new LambdaAdapter(5, (Function1<Object, Boolean>) got::add).invoke(new a6.f_2(new a6.e_2(error))));
        // Kind 5 wraps the result in an M5.l0_2 whose c holds the original error, passes it to the
        // function, and returns Unit whatever the function answered.
        assertSame(error, ((M5.l0_2) got.get(0)).c);
        K.s_2 owner = new K.s_2();
        assertSame(Unit.INSTANCE, new LambdaAdapter(1, owner).invoke("v"));
        // Kind 1 delivers the value to the owner. Kind 8 instead returns the holder's field m and
        // ignores its null argument.
        assertEquals(List.of("v"), owner.delivered);
        C.z_2 holder = new C.z_2();
        holder.m = "m";
        assertSame("m", new LambdaAdapter(8, holder).invoke(null));
        AbstractCollection<Object> collection = new AbstractCollection<Object>() {
            @Override
            public int getSize() {
                return 0;
            }

            @Override
            public Iterator<Object> iterator() {
                return Collections.emptyIterator();
            }
        };
        // Kind 9 renders an element as a string and shows the collection itself as (this
        // Collection), as Kotlin's collection toString does for self-reference.
        assertEquals("(this Collection)", new LambdaAdapter(9, collection).invoke(collection));
        assertEquals("x", new LambdaAdapter(9, collection).invoke("x"));
    }

    @Test
    public void startsThePendingIntentOnTheActivity() {
        t5.g_2 host = new t5.g_2();
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("x.ACTION"), PendingIntent.FLAG_IMMUTABLE);
        LambdaAdapter adapter = new LambdaAdapter(10, host);
        // With host.C unset, the call still returns Unit rather than failing.
        assertSame(Unit.INSTANCE, adapter.invoke(intent));
        host.C = Robolectric.buildActivity(d.m_2.class).setup().get();
        assertSame(Unit.INSTANCE, adapter.invoke(intent));
        // Once an activity is present, the PendingIntent's sender is started for a result with
        // request code 11100.
        assertEquals(11100, shadowOf(host.C).getLastIntentSenderRequest().requestCode);
        assertEquals(intent.getIntentSender(), shadowOf(host.C).getLastIntentSenderRequest().intentSender);
    }
}
