/*
 * Checks the AndroidApiCompat helpers against Robolectric's system services: notification
 * channels, job work items, audio focus request builders, an engine's binder and language ranges.
 * Each test calls one helper or a helper pair, then asserts what the platform object reports.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFocusRequest;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidApiCompatTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void findsTheFallbackChannelOnceRegistered() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Before any channel is registered the lookup answers null. After the created channel is
        // registered, the same lookup finds it with the name passed in.
        assertNull(AndroidApiCompat.getFallbackChannel(manager));
        NotificationChannel channel = AndroidApiCompat.createFallbackChannel("Misc");
        manager.createNotificationChannel(channel);
        assertEquals("Misc", AndroidApiCompat.getFallbackChannel(manager).getName());
    }

    @Test
    public void enqueuesAWorkItem() {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        JobWorkItem item = AndroidApiCompat.createWorkItem(new Intent("act"));
        // Enqueueing must keep the work item's intent intact and leave the scheduler with exactly
        // one pending job.
        AndroidApiCompat.enqueueWorkItem(scheduler,
                new JobInfo.Builder(7, new ComponentName(context, JobInfoSchedulerService.class)).build(), item);
        assertEquals("act", item.getIntent().getAction());
        assertEquals(1, scheduler.getAllPendingJobs().size());
    }

    @Test
    public void buildsAndCopiesFocusRequests() {
        AudioFocusRequest request = AndroidApiCompat.newFocusRequestBuilder(1).build();
        assertEquals(1, request.getFocusGain());
        // The copy stays an editable builder: changing the gain on it yields a request with the
        // new gain.
        assertEquals(2, AndroidApiCompat.copyFocusRequestBuilder(request).setFocusGain(2).build().getFocusGain());
    }

    @Test
    public void answersTheEngineBinder() {
        O5.k_2 engine = new O5.k_2(Robolectric.setupService(JobInfoSchedulerService.class));
        assertNotNull(AndroidApiCompat.getBinder(engine));
        // Repeated calls return the engine's own binder object, not a new one each time.
        assertSame(engine.getBinder(), AndroidApiCompat.getBinder(engine));
    }

    @Test
    public void makesLanguageRanges() {
        assertEquals("en-us", AndroidApiCompat.newLanguageRange("en-US").getRange());
        // Ranges come back lowercased, and an underscore separator is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> AndroidApiCompat.newLanguageRange("en_US"));
    }
}
