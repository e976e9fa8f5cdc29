/*
 * Static wrappers around Android platform calls, so callers get one entry point for each of these
 * APIs. They cover looking up and building a notification channel under one fixed id, and wrapping
 * an Intent as a JobWorkItem to enqueue with a JobInfo. They also create AudioFocusRequest
 * builders, either empty for a focus-gain value or seeded from an existing request, and build
 * Locale.LanguageRange values. The init and reset hooks do nothing.
 */
package app.camera;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.media.AudioFocusRequest;
import android.os.IBinder;

import java.util.Locale;

public abstract class AndroidApiCompat {
    public static void init() {
    }

    /**
     * NotificationManager returns null here until a channel with this id has been registered.
     */
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String name) {
        // The channel is only built here; it becomes visible to getFallbackChannel once passed to
        // createNotificationChannel.
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static JobWorkItem createWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static AudioFocusRequest.Builder newFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder copyFocusRequestBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    /**
     * Delegates straight to the given source, so the binder returned is whatever that object hands
     * out.
     */
    public static IBinder getBinder(O5.k_2 binderSource) {
        return binderSource.getBinder();
    }

    public static void reset() {
    }

    public static Locale.LanguageRange newLanguageRange(String range) {
        return new Locale.LanguageRange(range);
    }

    /**
     * The work item is queued against the given job; the scheduler may merge it into an already
     * pending job with the same id.
     */
    public static void enqueueWorkItem(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }
}
