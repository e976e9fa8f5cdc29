/*
 * Each instance stores an integer type code and two untyped operands, and run() uses the code to
 * pick one action. Each branch casts the operands to the classes it expects and performs its
 * action. The actions include forwarding an image-writer release, wiring camera and dual-camera
 * surfaces, changing audio source state, applying playback-info updates, removing listeners and
 * notifying an observer. Callers must pair each type with operands of the matching classes,
 * because a mismatch only shows up as a ClassCastException when run() executes.
 */
package app.imaging;

import activity.BackCallback;
import activity.ComponentHost;

import analytics.EventCollector;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.ImageWriter;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import androidx.fragment.app.A_2;
import androidx.fragment.app.K_2;

import bridge.Holder;

import callbacks.Callback;

import camera.ProcessorHolder;
import camera.SessionHolder;
import camera.SurfaceConfig;
import camera.SurfaceOutput;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import common.Provider;
import common.Support;

import concurrent.Config;
import concurrent.TaskExecutor;

import core.CallRegistry;
import core.Observer;
import core.PendingCalls;
import core.Slot;
import core.Snapshot;

import decoder.Counters;

import dual.DualCamera;
import dual.Renderer;

import events.EventInvoker;

import functions.Consumer;

import futures.Completer;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import listeners.IntCallback;

import logging.Logger;

import media.Controller;
import media.Engine;
import media.Event;
import media.Player;
import media.Recorder;
import media.Subscriber;

import options.Options;

import playback.ComponentListener;
import playback.DecoderStats;
import playback.ExoEngine;
import playback.ExoException;
import playback.MessageTarget;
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
import processing.SurfaceReleaseHandler;

import recording.AudioRecorder;

import registry.Builder;
import registry.Listener;
import registry.Registry;
import registry.Source;

import renderer.DispatchEvent;
import renderer.EventDispatcher;
import renderer.SinkRenderer;

import session.Session;

import sound.AudioSource;
import sound.AudioStream;
import sound.IndexedRunnable;
import sound.SourceException;
import sound.StreamTask;

import source.PeriodId;

import support.ImageReleaseHandler;
import support.Status;

import tasks.IndexedTask;

import texture.TextureHandler;

import timeline.PeriodInfo;
import timeline.Timeline;

import util.Checks;

import values.Update;

/**
 * Runnable that performs one of several small deferred actions, chosen by its type, on the two
 * objects it was created with.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 28 have their own cases, and any other value falls
     * to the default branch, which treats mFirst as a Map.Entry.
     */
    public final int mType;
    /**
     * Both operands are stored uncast and are only cast inside run(), so a null or a wrong class
     * is not detected at construction.
     */
    public final Object mFirst;
    public final Object mSecond;

    public DispatchTask(int type, Object first, Object second) {
        mType = type;
        mFirst = first;
        mSecond = second;
    }

    @Override
    public final void run() {
        // Starts true and is only changed in the playback-info branch (type 22), where it ends up
        // saying whether the update is reported as a discontinuity; every other branch ignores it.
        boolean discontinuity = true;
        switch (mType) {
            // Makes the same handler call that ImageReleaseListener makes from its executor
            // lambda.
            case 0:
                ((ImageReleaseHandler) mFirst).onImageReleased((ImageWriter) mSecond);
                return;
            case 1:
                // The latch is passed through unchanged alongside the intent to the background
                // executor.
                FlutterFirebaseMessagingBackgroundService.flutterBackgroundExecutor
                        .executeDartCallbackInBackgroundIsolate((Intent) mFirst, (CountDownLatch) mSecond);
                return;
            case 2:
                {
                    // The snapshot is read when the task runs, not when it is created, so the
                    // value passed on is whatever the session holds at execution time.
                    Snapshot snapshot = ((Session) mFirst).snapshot;
                    ((K_2) mSecond).a(snapshot);
                    return;
                }
            case 3:
                {
                    ((Camera) mFirst).pendingRequests.add((CaptureRequest) mSecond);
                    return;
                }
            case 4:
                {
                    Camera camera = (Camera) mFirst;
                    Config executor = camera.executor;
                    Output output = (Output) mSecond;
                    // The output is opened with a type-2 Callback bound to this camera and output,
                    // and the returned surface is registered with the pipeline before it is
                    // recorded in outputSurfaces under that output.
                    Surface surface = output.open(executor, new Callback(2, camera, output));
                    camera.pipeline.registerOutputSurface(surface);
                    camera.outputSurfaces.put(output, surface);
                    return;
                }
            case 5:
                {
                    Camera camera = (Camera) mFirst;
                    // The count rises before the checks below, so it is incremented even if one of
                    // them throws.
                    camera.inputCount++;
                    Pipeline pipeline = camera.pipeline;
                    // The pipeline's initialized flag must be true and its glThread must pass
                    // Checks.checkThread before a SurfaceTexture is bound to the pipeline's
                    // texture name.
                    Checks.checkFlag((AtomicBoolean) pipeline.initialized, true);
                    Checks.checkThread((Thread) pipeline.glThread);
                    int textureName = pipeline.textureName;
                    SurfaceTexture texture = new SurfaceTexture(textureName);
                    SurfaceConfig request = (SurfaceConfig) mSecond;
                    Size resolution = request.resolution;
                    // Sets the texture's default buffer size to the requested resolution, so a
                    // 1920x1080 request makes producers that give no size of their own write
                    // 1920x1080 buffers.
                    texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                    Surface surface = new Surface(texture);
                    IndexedTask task = new IndexedTask(13, camera, request);
                    Config executor = camera.executor;
                    // Both the listener (an IndexedTask of type 13 over camera and request) and
                    // the release handler run on the camera's executor; the release handler is
                    // given the camera, request, texture and surface.
                    request.setListener(executor, task);
                    request.provideSurface(surface, executor, new SurfaceReleaseHandler(camera, request, texture, surface));
                    // Frame-available callbacks go to the camera and are delivered on
                    // camera.handler.
                    texture.setOnFrameAvailableListener(camera, camera.handler);
                    return;
                }
            case 6:
                {
                    Output output = (Output) mFirst;
                    // Throws NullPointerException here when output is null, before the consumer is
                    // looked up.
                    output.getClass();
                    ((Consumer) ((AtomicReference) mSecond).get()).accept(new SurfaceOutput(output));
                    return;
                }
            case 7:
                {
                    DualCamera camera = (DualCamera) mFirst;
                    // Counted before the renderer checks, the same as the single-camera branch.
                    camera.inputCount++;
                    SurfaceConfig request = (SurfaceConfig) mSecond;
                    Renderer renderer = camera.renderer;
                    Checks.checkFlag((AtomicBoolean) renderer.initialized, true);
                    Checks.checkThread((Thread) renderer.glThread);
                    boolean primary = request.primary;
                    // The request's primary flag picks which of the renderer's two texture names
                    // backs the new SurfaceTexture.
                    int textureName = primary ? renderer.primaryTextureName : renderer.secondaryTextureName;
                    SurfaceTexture texture = new SurfaceTexture(textureName);
                    Size resolution = request.resolution;
                    texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                    Surface surface = new Surface(texture);
                    TextureHandler textureHandler = new TextureHandler(camera, texture, surface);
                    request.provideSurface(surface, camera.executor, textureHandler);
                    // Only the secondary texture gets a frame listener here; the primary one is
                    // just kept in primaryTexture.
                    if (primary) {
                        camera.primaryTexture = texture;
                    } else {
                        camera.secondaryTexture = texture;
                        texture.setOnFrameAvailableListener(camera, camera.handler);
                    }
                    return;
                }
            case 8:
                {
                    DualCamera camera = (DualCamera) mFirst;
                    Config executor = camera.executor;
                    Output output = (Output) mSecond;
                    // Same steps as the single-camera output branch, except that a type-3 Callback
                    // is used and the surface is registered with the renderer.
                    Surface surface = output.open(executor, new Callback(3, camera, output));
                    camera.renderer.registerOutputSurface(surface);
                    camera.outputSurfaces.put(output, surface);
                    return;
                }
            case 9:
                {
                    ((JobInfoSchedulerService) mFirst).jobFinished((JobParameters) mSecond, false);
                    return;
                }
            case 10:
                {
                    Set set = new HashSet<>();
                    Options options = (Options) mFirst;
                    if (options != null) {
                        set.addAll(options.values);
                    }
                    ((SessionHolder) ((ProcessorHolder) mSecond).session).getClass();
                    return;
                }
            case 11:
                {
                    Runnable runnable = (Runnable) mSecond;
                    ((TaskExecutor) mFirst).execute(runnable);
                    return;
                }
            case 12:
                ((Controller) mFirst).eventConsumer.accept((Event) mSecond);
                return;
            case 13:
                {
                    Engine engine = (Engine) mFirst;
                    Slot current = engine.currentSlot;
                    // Compares by reference, so the refresh happens only if this stream is still
                    // the engine's current slot; a task queued for a stream that has since been
                    // replaced does nothing.
                    if ((Stream) mSecond == current) {
                        engine.refresh();
                    }
                    return;
                }
            case 14:
                {
                    Subscriber subscriber = (Subscriber) mFirst;
                    // Throws NullPointerException early if subscriber is null.
                    subscriber.getClass();
                    PendingCalls calls = (CallRegistry) mSecond;
                    ((ArrayList) calls.state.subscribers).remove(subscriber);
                    calls.observers.remove(subscriber);
                    return;
                }
            case 15:
                {
                    Recorder recorder = (Recorder) ((Pipeline) mFirst).recorder;
                    Surface surface = (Surface) mSecond;
                    recorder.target.setSurface(surface);
                    return;
                }
            case 16:
                {
                    // The value is read from the provider when the task runs and handed straight
                    // to the callback.
                    int value = ((Provider) mFirst).getValue();
                    ((IntCallback) mSecond).onValue(value);
                    return;
                }
            case 17:
                {
                    AudioRecorder audioRecorder = (AudioRecorder) mFirst;
                    audioRecorder.getClass();
                    Throwable error = (Throwable) mSecond;
                    // Every error is logged, but only a SourceException reaches the recorder's
                    // error callback; any other throwable stops after logging.
                    Logger.error("Recorder", "Error occurred after audio source started.", error);
                    if (error instanceof SourceException) {
                        ((Callback) audioRecorder.errorCallback).accept(error);
                    }
                    return;
                }
            case 18:
                {
                    AudioSource source = (AudioSource) mFirst;
                    // States 0 and 1 allow the registry to be swapped, and only when it is a
                    // different reference; state 2 throws AssertionError; any other state is
                    // ignored.
                    int state = Status.indexOf(source.state);
                    if (state != 0 && state != 1) {
                        if (state == 2) {
                            throw new AssertionError("AudioSource is released");
                        }
                    } else {
                        Registry current = source.registry;
                        Registry registry = (Registry) mSecond;
                        if (current != registry) {
                            source.setRegistry(registry);
                        }
                    }
                    return;
                }
            case 19:
                {
                    Completer completer = (Completer) mSecond;
                    AudioSource source = (AudioSource) mFirst;
                    source.getClass();
                    try {
                        // The source is shut down only in states 0 and 1, by clearing the
                        // registry, closing the monitor, queuing the stream release once, cleaning
                        // up and moving to state 3. In any other state the completer is still set
                        // to null. If any step throws, the completer gets the exception instead.
                        int state = Status.indexOf(source.state);
                        if (state == 0 || state == 1) {
                            source.setRegistry(null);
                            source.monitor.closed.getAndSet(true);
                            AudioStream stream = source.stream;
                            // getAndSet makes the release happen once: only the caller that flips
                            // released from false queues the type-3 StreamTask on the stream's
                            // executor.
                            if (!stream.released.getAndSet(true)) {
                                StreamTask task = new StreamTask(stream, 3);
                                stream.executor.execute(task);
                            }
                            source.cleanUp();
                            source.setState(3);
                        }
                        completer.set(null);
                    } catch (Throwable e) {
                        completer.setException(e);
                    }
                    return;
                }
            case 20:
                {
                    double amplitude = ((AudioSource) mFirst).amplitude;
                    ((Player) ((AudioRecorder) mSecond).player).audioAmplitude = amplitude;
                    return;
                }
            case 21:
                ComponentHost._access$addObserverForBackInvoker((A_2) mFirst, (BackCallback) mSecond);
                return;
            case 22:
                {
                    ExoEngine engine = (ExoEngine) mFirst;
                    PlaybackInfo update = (PlaybackInfo) mSecond;
                    // Subtracts the acknowledged operations and keeps the result. For example, 3
                    // pending minus 2 acked leaves 1, so nothing is applied until a later update
                    // brings the count to 0.
                    int pending = engine.pendingOperationAcks -= update.operationAcks;
                    // The reason is stored on the engine, so a discontinuity reported while acks
                    // are still pending is still applied when the count reaches zero.
                    if (update.positionDiscontinuity) {
                        engine.pendingDiscontinuityReason = update.discontinuityReason;
                        engine.pendingDiscontinuity = true;
                    }
                    if (pending == 0) {
                        Timeline timeline = ((Result) update.playbackInfo).timeline;
                        // Masking index and position are reset to -1 and 0 only when the timeline
                        // goes from non-empty to empty.
                        if (!engine.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                            engine.maskingWindowIndex = -1;
                            engine.maskingWindowPositionMs = 0L;
                        }
                        if (!timeline.isEmpty()) {
                            // The number of child timelines must equal the number of tracked
                            // periods, and they are assigned in order; a size mismatch fails
                            // checkState.
                            List list = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                            Support.checkState(list.size() == engine.periods.size());
                            for (int i = 0; i < list.size(); i++) {
                                ((Period) engine.periods.get(i)).timeline = (Timeline) list.get(i);
                            }
                        }
                        long discontinuityPositionUs;
                        if (engine.pendingDiscontinuity) {
                            // The discontinuity is suppressed when both the period id and the
                            // position match the current playback info, since then nothing moved.
                            if (((Result) update.playbackInfo).periodId.equals(engine.playbackInfo.periodId)
                                    && ((Result) update.playbackInfo).discontinuityStartPositionUs == engine.playbackInfo.positionUs) {
                                discontinuity = false;
                            }
                            if (discontinuity) {
                                // For a non-ad period in a non-empty timeline, the period's offset
                                // within its window is added. For example, a start of 2,000,000 µs
                                // in a period whose positionInWindowUs is 500,000 gives 2,500,000.
                                // Otherwise the raw start position is used.
                                if (!timeline.isEmpty() && !((Result) update.playbackInfo).periodId.isAd()) {
                                    Result info = (Result) update.playbackInfo;
                                    PeriodId periodId = info.periodId;
                                    long startPositionUs = info.discontinuityStartPositionUs;
                                    Object periodUid = periodId.periodUid;
                                    PeriodInfo period = engine.period;
                                    timeline.getPeriodByUid(periodUid, period);
                                    discontinuityPositionUs = startPositionUs + period.positionInWindowUs;
                                } else {
                                    discontinuityPositionUs = ((Result) update.playbackInfo).discontinuityStartPositionUs;
                                }
                            } else {
                                // Long.MIN_VALUE + 1 is passed as the position whenever no
                                // discontinuity is reported.
                                discontinuityPositionUs = -9223372036854775807L;
                            }
                        } else {
                            discontinuityPositionUs = -9223372036854775807L;
                            discontinuity = false;
                        }
                        // The pending flag is cleared before updatePlaybackInfo, while the stored
                        // reason is kept until a later discontinuity replaces it.
                        engine.pendingDiscontinuity = false;
                        engine.updatePlaybackInfo((Result) update.playbackInfo, 1, discontinuity,
                                engine.pendingDiscontinuityReason, discontinuityPositionUs, -1);
                    }
                    return;
                }
            case 23:
                {
                    PlayerMessage message = (PlayerMessage) mSecond;
                    ((MessageTarget) mFirst).getClass();
                    try {
                        synchronized (message) {}
                        try {
                            // markAsProcessed(true) runs in finally, so it happens whether
                            // handleMessage returns or throws; an ExoException is then logged and
                            // rethrown inside a RuntimeException.
                            message.target.handleMessage(message.type, message.payload);
                        } finally {
                            message.markAsProcessed(true);
                        }
                        return;
                    } catch (ExoException e) {
                        Support.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                        throw new RuntimeException(e);
                    }
                }
            case 24:
                {
                    EventDispatcher dispatcher = (EventDispatcher) mFirst;
                    DecoderStats stats = (DecoderStats) mSecond;
                    dispatcher.getClass();
                    synchronized (stats) {}
                    ComponentListener listener = dispatcher.listener;
                    EventCollector collector = listener.player.analyticsCollector;
                    // Sends event code 1013, timed for the queue's reading period; the stats
                    // object itself is not passed to the collector.
                    collector.sendEvent(collector.generateEventTime((PeriodId) collector.queue.readingPeriod), 1013, new EventInvoker(26));
                    return;
                }
            case 25:
                {
                    Counters counters = (Counters) mSecond;
                    EventDispatcher dispatcher = ((SinkRenderer) ((Holder) mFirst).renderer).eventDispatcher;
                    Handler handler = dispatcher.handler;
                    // Counters are posted only when the dispatcher has a handler; with a null
                    // handler they are dropped without any error.
                    if (handler != null) {
                        handler.post(new DispatchEvent(dispatcher, counters, 2));
                    }
                    return;
                }
            case 26:
                {
                    ((Builder) mFirst).listeners.remove((Listener) mSecond);
                    return;
                }
            case 27:
                {
                    Source source = (Source) mSecond;
                    // Fails here, before any task is created, if source is null.
                    Objects.requireNonNull(source);
                    IndexedRunnable task = new IndexedRunnable(5, source);
                    ((TaskExecutor) mFirst).execute(task);
                    return;
                }
            case 28:
                {
                    ((Builder) mFirst).pendingCompleters.remove((Completer) mSecond);
                    return;
                }
            default:
                ((Observer) ((Map.Entry) mFirst).getKey()).onUpdate((Update) mSecond);
                return;
        }
    }
}
