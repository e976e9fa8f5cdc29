/*
 * A Function1 whose branch is chosen by kind, with target as the object each branch casts and acts
 * on. Kind 0 is a preferences edit that trims an EntryStore's string sets and updates its count.
 * Kinds 2, 3, 4, 6 and 7 take an l0_2 result and, when it marks a failure, pass its throwable to
 * g0_2.a with a label for that callback. Kind 5 wraps an outcome's value in an l0_2 and forwards
 * it to another function. The last branches read a field, format a collection element, or launch a
 * PendingIntent.
 */
package app.camera;

import C.z_2;

import K.s_2;

import M5.g0_2;
import M5.l0_2;
import M5.x_2;

import android.app.PendingIntent;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;

public final class LambdaAdapter implements Function1 {
    public final int kind;
    /**
     * The runtime type of target depends on kind, and a mismatched pair fails with a
     * ClassCastException inside invoke.
     */
    public final Object target;

    public LambdaAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                MutablePreferences preferences = (MutablePreferences) obj;
                EntryStore store = (EntryStore) target;
                long count = 0L;
                // Only set-valued preferences are visited; scalar entries, including the count
                // itself, are left alone.
                for (Map.Entry entry : preferences.asMap().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        Preferences.Key key = (Preferences.Key) entry.getKey();
                        Set entries = (Set) entry.getValue();
                        // formatTime(now) is called once for each set, so every set is compared
                        // with a freshly formatted current time.
                        String current = store.formatTime(System.currentTimeMillis());
                        // A set holding the current value is cut down to just that value and
                        // counted; a set without it is removed entirely. Example: three sets, two
                        // holding it, leaves two single-value sets and a count of 2.
                        if (entries.contains(current)) {
                            HashSet single = new HashSet(1);
                            Objects.requireNonNull(current);
                            if (!single.add(current)) {
                                throw new IllegalArgumentException("duplicate element: " + current);
                            }
                            preferences.set(key, Collections.unmodifiableSet(single));
                            count++;
                        } else {
                            preferences.remove(key);
                        }
                    }
                }
                // A count of zero removes the count key rather than storing 0.
                if (count == 0) {
                    preferences.remove(EntryStore.countKey);
                } else {
                    preferences.set(EntryStore.countKey, Long.valueOf(count));
                }
                return null;
            case 1:
                s_2 owner = (s_2) target;
                // getClass throws if owner.n is null, so a missing field fails here before k is
                // called.
                owner.n.getClass();
                owner.k(obj);
                return Unit.INSTANCE;
            case 2:
                l0_2 analyzeResult = (l0_2) obj;
                M5.a_2 analyzerApi = (M5.a_2) target;
                analyzerApi.getClass();
                // d marks a failed result and c holds its throwable; requireNonNull makes a
                // failure with no throwable throw instead of being reported.
                if (analyzeResult.d) {
                    Throwable analyzeError = analyzeResult.c;
                    Objects.requireNonNull(analyzeError);
                    g0_2.a("Analyzer.analyze", analyzeError);
                }
                return null;
            case 3:
                l0_2 orientationResult = (l0_2) obj;
                x_2 orientationManager = (x_2) target;
                orientationManager.getClass();
                if (orientationResult.d) {
                    Throwable orientationError = orientationResult.c;
                    Objects.requireNonNull(orientationError);
                    g0_2.a("DeviceOrientationManager.onDeviceOrientationChanged", orientationError);
                }
                return null;
            case 4:
                l0_2 observerResult = (l0_2) obj;
                M5.a_2 observerApi = (M5.a_2) target;
                observerApi.getClass();
                if (observerResult.d) {
                    Throwable observerError = observerResult.c;
                    Objects.requireNonNull(observerError);
                    g0_2.a("Observer.onChanged", observerError);
                }
                return null;
            case 5:
                a6.f_2 outcome = (a6.f_2) obj;
                // The outcome's B value is wrapped unchanged and given to the target function,
                // which sees it as an l0_2.
                Object value = outcome.B;
                l0_2 wrapped = new l0_2(value);
                ((Function1) target).invoke(wrapped);
                return Unit.INSTANCE;
            case 6:
                l0_2 cameraErrorResult = (l0_2) obj;
                M5.a_2 servicesApi = (M5.a_2) target;
                servicesApi.getClass();
                if (cameraErrorResult.d) {
                    Throwable cameraError = cameraErrorResult.c;
                    Objects.requireNonNull(cameraError);
                    g0_2.a("SystemServicesManager.onCameraError", cameraError);
                }
                return null;
            case 7:
                l0_2 eventResult = (l0_2) obj;
                M5.a_2 listenerApi = (M5.a_2) target;
                listenerApi.getClass();
                if (eventResult.d) {
                    Throwable eventError = eventResult.c;
                    Objects.requireNonNull(eventError);
                    g0_2.a("VideoRecordEventListener.onEvent", eventError);
                }
                return null;
            case 8:
                Void unused = (Void) obj;
                // The argument is ignored; the result is whatever z_2 holds in m when called.
                return ((z_2) target).m;
            case 9:
                // A collection containing itself prints "(this Collection)" instead of recursing
                // into its own string form.
                return obj == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(obj);
            default:
                PendingIntent pendingIntent = (PendingIntent) obj;
                t5.g_2 host = (t5.g_2) target;
                // Nothing is launched when the host has no activity; otherwise the intent is
                // started with request code 11100 and no fill-in intent or flags.
                d.m_2 activity = host.C;
                if (activity != null) {
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 11100, null, 0, 0, 0, null);
                }
                return Unit.INSTANCE;
        }
    }
}
