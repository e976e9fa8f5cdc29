/*
 * Drives DispatchTask one type at a time, covering types 0 to 29. Each test builds the two objects
 * a type expects, runs the task synchronously, and checks the effect. Effects include a value
 * reaching a callback, a surface being registered, an item being removed, or an engine update
 * being applied. Helpers build surfaces, camera pipelines, playback timelines, engines, and type
 * 22's batches.
 */
package app.imaging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.BackCallback;
import analytics.EventCollector;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.ImageWriter;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import androidx.fragment.app.A_2;
import androidx.fragment.app.K_2;
import bridge.Holder;
import callbacks.Callback;
import camera.ProcessorHolder;
import camera.SurfaceConfig;
import camera.SurfaceOutput;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import common.Provider;
import concurrent.TaskExecutor;
import core.CallRegistry;
import core.Observer;
import core.Snapshot;
import decoder.Counters;
import dual.DualCamera;
import functions.Consumer;
import futures.Completer;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundExecutor;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import listeners.IntCallback;
import media.Controller;
import media.Engine;
import media.Event;
import media.Subscriber;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import playback.DecoderStats;
import playback.ExoEngine;
import playback.ExoException;
import playback.Period;
import playback.PlaybackInfo;
import playback.PlayerMessage;
import playback.PlaylistTimeline;
import playback.Result;
import processing.Camera;
import processing.CaptureRequest;
import processing.Output;
import processing.Pipeline;
import processing.Stream;
import recording.AudioRecorder;
import registry.Builder;
import registry.Listener;
import registry.Registry;
import registry.Source;
import renderer.EventDispatcher;
import session.Session;
import sound.AudioSource;
import sound.SourceException;
import source.PeriodId;
import support.ImageReleaseHandler;
import timeline.PeriodInfo;
import timeline.Timeline;
import values.Update;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * JUnit makes a new instance per test, so this sink starts empty each time. Many tests pass
     * got::add as the callback.
     */
    private final List<Object> got = new ArrayList<>();

    private static void run(int type, Object first, Object second) {
        // The task runs on the test thread, so its effects are visible as soon as run() returns.
        new DispatchTask(type, first, second).run();
    }

    private static Surface surface() {
        return new Surface(new SurfaceTexture(3));
    }

    /**
     * Every request is 1920x1080, and only the primary flag varies.
     */
    private static SurfaceConfig request(boolean primary) {
        SurfaceConfig request = new SurfaceConfig();
        request.resolution = new Size(1920, 1080);
        request.primary = primary;
        return request;
    }

    /**
     * Type 5 refuses to hand out input unless the pipeline is initialized and the caller is its GL
     * thread, and this helper sets both.
     */
    private static Camera camera(boolean initialized, Thread glThread) {
        Camera camera = new Camera();
        camera.pipeline.initialized.set(initialized);
        camera.pipeline.glThread = glThread;
        return camera;
    }

    // Delivers a frame as the native side would.
    private static void frame(SurfaceTexture texture) throws Exception {
        Method post = SurfaceTexture.class.getDeclaredMethod("postEventFromNative", WeakReference.class);
        post.setAccessible(true);
        // The frame-available listener fires through the main looper, so the looper must be idled
        // before the count is read.
        post.invoke(null, new WeakReference<>(texture));
        ShadowLooper.idleMainLooper();
    }

    // At startUs in p0, on one child timeline with p0 at offsetUs.
    private static Result result(long startUs, long offsetUs) {
        // The playlist has one child timeline, so period p0's window position is offsetUs. When
        // reporting a discontinuity, type 22 adds it to startUs.
        PeriodInfo period = new PeriodInfo();
        period.uid = "p0";
        period.positionInWindowUs = offsetUs;
        Timeline child = new Timeline();
        child.periods.add(period);
        Result result = new Result();
        result.timeline = new PlaylistTimeline(child);
        result.periodId = new PeriodId("p0");
        result.discontinuityStartPositionUs = startUs;
        return result;
    }

    private static ExoEngine engine(int acks) {
        ExoEngine engine = new ExoEngine();
        // Type 22 applies an update only once batches have acknowledged all pending operations.
        engine.pendingOperationAcks = acks;
        engine.playbackInfo = result(0, 0);
        engine.periods.add(new Period());
        return engine;
    }

    private static ExoEngine batch(ExoEngine engine, int acks, boolean discontinuity, Result info) {
        PlaybackInfo batch = new PlaybackInfo();
        batch.operationAcks = acks;
        batch.positionDiscontinuity = discontinuity;
        // Every batch uses reason 4, so the update's reason shows whether the discontinuity flag
        // was taken up.
        batch.discontinuityReason = 4;
        batch.playbackInfo = info;
        run(22, engine, batch);
        return engine;
    }

    @Test
    public void imageReleasedReachesHandler() {
        ImageWriter writer = ImageWriter.newInstance(surface(), 2);
        run(0, (ImageReleaseHandler) got::add, writer);
        assertEquals(List.of(writer), got);
    }

    @Test
    public void backgroundMessageReachesExecutor() {
        FlutterFirebaseMessagingBackgroundExecutor executor = new FlutterFirebaseMessagingBackgroundExecutor();
        executor.backgroundHandler = got::add;
        // The executor is set on a static field of the service, which is the only place type 1 can
        // reach it from.
        FlutterFirebaseMessagingBackgroundService.flutterBackgroundExecutor = executor;
        Intent intent = new Intent();
        CountDownLatch latch = new CountDownLatch(1);
        run(1, intent, latch);
        assertEquals(List.of(intent), got);
        // The latch is counted down once the intent is handled, so a waiting caller is released.
        assertEquals(0, latch.getCount());
    }

    @Test
    public void snapshotReachesFragment() {
        Session session = new Session();
        session.snapshot = new Snapshot();
        run(2, session, (K_2) got::add);
        assertEquals(List.of(session.snapshot), got);
    }

    @Test
    public void captureRequestIsQueued() {
        Camera camera = new Camera();
        CaptureRequest request = new CaptureRequest();
        run(3, camera, request);
        assertEquals(List.of(request), camera.pendingRequests);
    }

    @Test
    public void outputIsOpened() {
        Camera camera = new Camera();
        Output output = new Output(surface());
        run(4, camera, output);
        // Type 4 keys the surface by its output and also adds it to the pipeline's surface set.
        assertSame(output.surface, camera.outputSurfaces.get(output));
        assertTrue(camera.pipeline.surfaces.contains(output.surface));
    }

    @Test
    public void inputSurfaceIsHandedOut() {
        Camera camera = camera(true, Thread.currentThread());
        SurfaceConfig request = request(false);
        run(5, camera, request);
        assertEquals(1, camera.inputCount);
        // The request receives a Surface over a new SurfaceTexture, and the camera counts one
        // input.
        assertNotNull(shadowOf(request.surface).getSurfaceTexture());
    }

    @Test
    public void inputNeedsReadyPipelineOnGlThread() {
        SurfaceConfig request = request(false);
        assertThrows(IllegalStateException.class, () -> run(5, camera(false, Thread.currentThread()), request));
        // Either an uninitialized pipeline or a call from another thread fails. The new Thread is
        // never started; it only has to differ from the current one.
        assertThrows(IllegalStateException.class, () -> run(5, camera(true, new Thread()), request));
    }

    @Test
    public void closeEventReachesConsumer() {
        Output output = new Output(null);
        run(6, output, new AtomicReference<Consumer<Object>>(got::add));
        // Type 6 hands the consumer a SurfaceOutput wrapping the output, not the output itself.
        assertSame(output, ((SurfaceOutput) got.get(0)).output);
    }

    @Test
    public void dualCameraOnlySecondaryListens() throws Exception {
        DualCamera camera = new DualCamera();
        camera.renderer.initialized.set(true);
        camera.renderer.glThread = Thread.currentThread();
        run(7, camera, request(true));
        run(7, camera, request(false));
        frame(camera.primaryTexture);
        // Frames on the primary texture are ignored, and only the secondary texture's listener
        // counts.
        assertEquals(0, camera.frames);
        frame(camera.secondaryTexture);
        assertEquals(1, camera.frames);
    }

    @Test
    public void dualCameraOpensOutput() {
        DualCamera camera = new DualCamera();
        Output output = new Output(surface());
        run(8, camera, output);
        assertSame(output.surface, camera.outputSurfaces.get(output));
        // Type 8 does for the dual camera's renderer what type 4 does for a pipeline.
        assertTrue(camera.renderer.surfaces.contains(output.surface));
    }

    @Test
    public void jobIsFinished() {
        JobInfoSchedulerService service = new JobInfoSchedulerService();
        run(9, service, null);
        assertTrue(shadowOf(service).getIsJobFinished());
        // The job ends without asking for a reschedule.
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void optionsAndHolderAreAccepted() {
        // Only checks that type 10 accepts this pair without throwing.
        run(10, new options.Options(), new ProcessorHolder());
    }

    @Test
    public void runnableGoesToExecutor() {
        Runnable runnable = () -> {};
        // Type 11 hands the runnable to the executor without running it.
        run(11, (TaskExecutor) got::add, runnable);
        assertEquals(List.of(runnable), got);
    }

    @Test
    public void eventReachesController() {
        Controller controller = new Controller();
        controller.eventConsumer = got::add;
        Event event = new Event();
        run(12, controller, event);
        assertEquals(List.of(event), got);
    }

    @Test
    public void engineRefreshesForCurrentSlot() {
        Engine engine = new Engine();
        Stream current = new Stream();
        engine.currentSlot = current;
        run(13, engine, current);
        run(13, engine, new Stream());
        // Only a stream that is the engine's current slot triggers a refresh, so two runs give
        // one.
        assertEquals(1, engine.refreshes);
    }

    @Test
    public void subscriberIsRemoved() {
        CallRegistry calls = new CallRegistry();
        Subscriber subscriber = new Subscriber();
        calls.state.subscribers.add(subscriber);
        calls.observers.add(subscriber);
        run(14, subscriber, calls);
        // The subscriber must leave both the state's list and the observer list.
        assertTrue(calls.state.subscribers.isEmpty() && calls.observers.isEmpty());
    }

    @Test
    public void recorderTargetGetsSurface() {
        Pipeline pipeline = new Pipeline();
        Surface surface = surface();
        run(15, pipeline, surface);
        assertSame(surface, pipeline.recorder.target.surface);
    }

    @Test
    public void valueReachesCallback() {
        // Type 16 calls the provider and passes its value, 7 here, to the callback.
        run(16, (Provider) () -> 7, (IntCallback) got::add);
        assertEquals(List.of(7), got);
    }

    @Test
    public void audioErrorIsLogged() {
        AudioRecorder recorder = new AudioRecorder();
        recorder.errorCallback = new Callback(0, (Consumer<Object>) got::add, null);
        SourceException error = new SourceException();
        run(17, recorder, error);
        run(17, recorder, new RuntimeException());
        // Only a SourceException is forwarded to the error callback, and the plain
        // RuntimeException is not.
        assertEquals(List.of(error), got);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Recorder");
        assertEquals("Error occurred after audio source started.", logs.get(1).msg);
        // The first Recorder log carries the SourceException as its throwable, and the second has
        // the fixed audio-source message.
        assertSame(error, logs.get(0).throwable);
    }

    @Test
    public void registryIsSet() {
        AudioSource source = new AudioSource() {
            @Override
            public void setRegistry(Registry registry) {
                got.add(registry);
                super.setRegistry(registry);
            }
        };
        source.state = 2;
        Registry registry = new Registry();
        run(18, source, registry);
        run(18, source, registry);
        // Setting the same registry twice calls setRegistry once, so a repeated set is ignored.
        assertEquals(List.of(registry), got);
        source.state = 3;
        // In state 3 the call fails with an AssertionError whose message calls the source
        // released.
        AssertionError e = assertThrows(AssertionError.class, () -> run(18, source, null));
        assertEquals("AudioSource is released", e.getMessage());
    }

    @Test
    public void sourceIsShutDownOrFails() {
        AudioSource source = new AudioSource();
        source.state = 2;
        source.registry = new Registry();
        Completer<Object> completer = new Completer<Object>();
        run(19, source, completer);
        // getNow would return its default if the future were still pending, so a null answer means
        // it completed with null.
        assertNull(completer.future.getNow(""));
        assertNull(source.registry);
        assertTrue(source.monitor.closed.get() && source.stream.closed && source.cleanedUp);
        // Shutdown clears the registry, closes monitor and stream, cleans up, and moves the state
        // from 2 to 3.
        assertEquals(3, source.state);
        source.state = 1;
        source.stream = null;
        completer = new Completer<>();
        run(19, source, completer);
        // From state 1 with no stream, the completer fails instead of completing.
        assertTrue(completer.future.isCompletedExceptionally());
    }

    @Test
    public void amplitudeReachesPlayer() {
        AudioSource source = new AudioSource();
        source.amplitude = 0.5;
        AudioRecorder recorder = new AudioRecorder();
        run(20, source, recorder);
        // The amplitude is copied exactly, hence the zero tolerance.
        assertEquals(0.5, recorder.player.audioAmplitude, 0);
    }

    @Test
    public void backObserverIsAdded() {
        A_2 host = new A_2();
        BackCallback callback = new BackCallback();
        run(21, host, callback);
        assertEquals(List.of(callback), host.backObservers);
    }

    @Test
    public void playbackInfoBatchIsApplied() {
        ExoEngine engine = batch(engine(3), 2, true, null);
        // Three pending acks minus two leaves one, so no update is applied yet.
        assertNull(engine.update);
        Result info = result(2_000_000, 500_000);
        batch(engine, 1, false, info);
        // The engine's period now points at the playlist's single child timeline.
        assertSame(((PlaylistTimeline) info.timeline).timelines[0], engine.periods.get(0).timeline);
        // The update carries the discontinuity remembered from the first batch, with reason 4 and
        // a position of 2,000,000 + 500,000 = 2,500,000 us in the window. The remembered flag is
        // then cleared.
        assertArrayEquals(new Object[] {info, 1, true, 4, 2_500_000L, -1}, engine.update);
        assertFalse(engine.pendingDiscontinuity);
    }

    @Test
    public void noJumpOrWrongChildCount() {
        Result info = result(0, 500_000);
        long none = Long.MIN_VALUE + 1;
        // Though this batch flags a discontinuity, the update reports none, at the none position
        // Long.MIN_VALUE + 1, and keeps reason 4. With the flag unset the reason is 0.
        assertArrayEquals(new Object[] {info, 1, false, 4, none, -1}, batch(engine(1), 1, true, info).update);
        assertArrayEquals(new Object[] {info, 1, false, 0, none, -1}, batch(engine(1), 1, false, info).update);
        ExoEngine engine = engine(1);
        engine.periods.add(new Period());
        // Two engine periods against a playlist with one child timeline are refused with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> batch(engine, 1, false, info));
    }

    @Test
    public void messageIsHandled() {
        PlayerMessage message = new PlayerMessage();
        message.target = (type, payload) -> got.add(payload);
        message.payload = "x";
        run(23, message.target, message);
        assertEquals(List.of("x"), got);
        // The target receives the payload, and the message is marked processed and delivered.
        assertTrue(message.processed && message.delivered);
    }

    @Test
    public void messageErrorIsRethrown() {
        ExoException error = new ExoException();
        PlayerMessage message = new PlayerMessage();
        message.target = (type, payload) -> {
            throw error;
        };
        RuntimeException e = assertThrows(RuntimeException.class, () -> run(23, message.target, message));
        assertSame(error, e.getCause());
        // The target's exception comes back as the cause of a RuntimeException and is logged under
        // ExoPlayerImplInternal, and the message still counts as processed.
        assertSame(error, ShadowLog.getLogsForTag("ExoPlayerImplInternal").get(0).throwable);
        assertTrue(message.processed);
    }

    @Test
    public void analyticsEventIsSent() {
        EventDispatcher dispatcher = new EventDispatcher();
        EventCollector collector = dispatcher.listener.player.analyticsCollector;
        collector.queue.readingPeriod = new PeriodId("p0");
        collector.listeners.add(got::add);
        run(24, dispatcher, new DecoderStats());
        // Type 24 stores the reading period under event 1013 and notifies listeners with 26.
        assertSame(collector.queue.readingPeriod, collector.events.get(1013));
        assertEquals(List.of(26), got);
    }

    @Test
    public void countersArePostedOrDropped() {
        Holder holder = new Holder();
        EventDispatcher dispatcher = holder.renderer.eventDispatcher;
        Counters counters = new Counters();
        run(25, holder, counters);
        ShadowLooper.idleMainLooper();
        // Without a handler on the dispatcher the counters are dropped, even after the looper
        // runs.
        assertNull(dispatcher.listener.counters);
        dispatcher.handler = new Handler(Looper.getMainLooper());
        run(25, holder, counters);
        ShadowLooper.idleMainLooper();
        // With a main-looper handler the counters are posted and arrive once the looper is idled.
        assertSame(counters, dispatcher.listener.counters);
    }

    @Test
    public void listenerIsRemoved() {
        Builder builder = new Builder();
        Listener listener = new Listener() {};
        builder.listeners.add(listener);
        run(26, builder, listener);
        assertTrue(builder.listeners.isEmpty());
    }

    @Test
    public void sourceTaskIsQueuedUnlessNull() {
        ArrayList<Runnable> queue = new ArrayList<Runnable>();
        Source source = new Source();
        run(27, (TaskExecutor) queue::add, source);
        // A null source throws NullPointerException before anything is queued, so the queue still
        // holds only the first task.
        assertThrows(NullPointerException.class, () -> run(27, (TaskExecutor) queue::add, null));
        queue.remove(0).run();
        // Running the queued task starts the source.
        assertTrue(source.started && queue.isEmpty());
    }

    @Test
    public void completerIsRemoved() {
        Builder builder = new Builder();
        Completer<Object> completer = new Completer<Object>();
        builder.pendingCompleters.add(completer);
        run(28, builder, completer);
        assertTrue(builder.pendingCompleters.isEmpty());
    }

    @Test
    public void otherTypeReachesObserver() {
        Update update = new Update();
        // Type 29 takes a map entry whose key is the observer that receives the update.
        run(29, Map.entry((Observer) got::add, 1), update);
        assertEquals(List.of(update), got);
    }
}
