/*
 * Packs many small deferred actions into one Runnable: the opcode picks a branch in run(), which
 * casts target and argument to the types that branch expects and performs a single step. Examples
 * are unregistering a capture callback, handing an image or request to the next capture stage,
 * notifying table observers and queuing an app event. Both values are fixed at construction, and a
 * mismatched opcode and argument pair fails with ClassCastException when the branch casts them.
 */
package unnamed;

import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import androidx.camera.view.PreviewView$a;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run(); any value without its own case falls to the default branch,
     * which expects an AppIdentity target and an AppEventBatch argument.
     */
    public final int opcode;
    /**
     * Receiver of the action; its required type depends on the opcode.
     */
    public final Object target;
    public final Object argument;

    public DispatchRunnable2(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                CameraController cameraController = (CameraController) this.target;
                CaptureCallback captureCallback = (CaptureCallback) this.argument;
                CameraController.CallbackSet callbackSet = cameraController.callbackSet;
                // The callback is removed from both collections, so the two stay in step with each
                // other.
                callbackSet.callbacks.remove(captureCallback);
                callbackSet.executors.remove(captureCallback);
                return;
            case 1:
                CameraController.SessionCallback sessionCallback = (CameraController.SessionCallback) this.target;
                TotalCaptureResult captureResult = (TotalCaptureResult) this.argument;
                int i = CameraController.SessionCallback.callbackCount;
                // Finished listeners are gathered first and removed after the loop, because
                // removing them from resultListeners while iterating it would risk a
                // ConcurrentModificationException with the standard collections.
                HashSet<CameraController.ResultListener> pendingTasks = new HashSet<>();

                // Find any tasks that are ready to be completed.
                for (CameraController.ResultListener task : sessionCallback.resultListeners) {
                    // A true return means the listener is done with this result; a false return
                    // keeps it registered for the next capture result.
                    if (task.onCaptureResult(captureResult)) {
                        pendingTasks.add(task);
                    }
                }

                // If we found any tasks, remove them from the list.
                if (!pendingTasks.isEmpty()) {
                    sessionCallback.resultListeners.removeAll(pendingTasks);
                }

                return;
            case 2:
                CaptureSessionConfig.ErrorHandler operatorThread = (CaptureSessionConfig.ErrorHandler) this.target;
                CaptureSessionConfig.SessionErrorType errorType = CaptureSessionConfig.SessionErrorType.SESSION_ERROR_SURFACE_NEEDS_RESET;
                operatorThread.onError();
                return;
            case 3:
                CaptureSessionWrapper captureSession = (CaptureSessionWrapper) this.target;
                List list = (List) this.argument;
                CameraController sessionController = captureSession.controller;
                // release() sits in the finally block, so the controller is released even when
                // dispatching the callbacks throws.
                try {
                    captureSession.dispatchCallbacks(list);
                    return;
                } finally {
                    sessionController.release();
                }
            case 4:
                ((CameraManagerHelper.AvailabilityCallbackWrapper) this.target).callback.onCameraAvailable((String) this.argument);
                return;
            case 5:
                CameraStateHandler stateHandler = (CameraStateHandler) this.target;
                FutureAdapter.Completer completer = (FutureAdapter.Completer) this.argument;
                stateHandler.complete(completer);
                return;
            case 6:
                androidx.camera.core.l current = (androidx.camera.core.l) this.target;
                androidx.camera.core.l previous = (androidx.camera.core.l) this.argument;
                androidx.camera.core.e.c config = androidx.camera.core.e.o;
                // The current instance's a() runs first; previous is optional, and when it is null
                // only the current one is handled.
                current.a();
                if (previous != null) {
                    previous.a();
                    return;
                }
                return;
            case 8:
                androidx.camera.core.j image = (androidx.camera.core.j) this.target;
                ImageQueue.Sink imageSink = (ImageQueue.Sink) this.argument;
                // Delivers the image to the sink on whatever thread runs this task.
                imageSink.accept(image);
                return;
            case 9:
                androidx.camera.core.k.c surfaceProvider = (androidx.camera.core.k.c) this.target;
                androidx.camera.core.o surfaceRequest = (androidx.camera.core.o) this.argument;
                androidx.camera.core.k.b defaults = androidx.camera.core.k.q;
                surfaceProvider.a(surfaceRequest);
                return;
            case 10:
                ((ResultConsumer) this.target).accept(new androidx.camera.core.b(3, (Surface) this.argument));
                return;
            case 11:
                CaptureRequest captureRequest = (CaptureRequest) this.target;
                androidx.camera.core.i capturedImage = (androidx.camera.core.i) this.argument;
                CaptureRequestTask imageCaptor = (CaptureRequestTask) captureRequest.callback;
                // The main-thread check comes before any task state is read, and an aborted task
                // ignores the captured image entirely.
                BundleUtils.checkMainThread();
                if (!imageCaptor.aborted) {
                    AppUtilities.checkState("onImageCaptured() must be called before onFinalResult()", imageCaptor.captureFuture.isDone());
                    // Once the task is marked complete, the captured image is passed on to the
                    // pipeline's own executor as a new task with selector 15 rather than handled
                    // on this thread.
                    imageCaptor.markComplete();
                    PictureRequest imagePipeline = imageCaptor.pipeline;
                    imagePipeline.getExecutor().execute(new TaskRunnable(15, imagePipeline, capturedImage));
                }
                return;
            // The failure path follows the same order as case 11: an aborted task drops the error;
            // otherwise the task is completed and the error is forwarded on the pipeline executor
            // with selector 14.
            case 12:
                CaptureRequest failedRequest = (CaptureRequest) this.target;
                ImageCaptureError captureError = (ImageCaptureError) this.argument;
                CaptureRequestTask imageCapturer = (CaptureRequestTask) failedRequest.callback;
                BundleUtils.checkMainThread();
                if (!imageCapturer.aborted) {
                    AppUtilities.checkState("onImageCaptured() must be called before onFinalResult()", imageCapturer.captureFuture.isDone());
                    imageCapturer.markComplete();

                    BundleUtils.checkMainThread();
                    PictureRequest imagePipeline2 = imageCapturer.pipeline;
                    imagePipeline2.getExecutor().execute(new TaskRunnable(14, imagePipeline2, captureError));
                }
                return;
            case 13:
                RequestProcessor processor = (RequestProcessor) this.target;
                CaptureRequest nextRequest = (CaptureRequest) this.argument;
                CapturePipeline takePicture = processor.pipeline;
                BundleUtils.checkMainThread();
                // Passes the request to the consumer on the pipeline's input edge, after
                // confirming the main thread.
                takePicture.inputEdge.requestConsumer.accept(nextRequest);
                return;
            case 14:
                RequestProcessor requestProcessor = (RequestProcessor) this.target;
                CaptureRequestTask taskToDelete = (CaptureRequestTask) this.argument;
                // Drops the finished task from the processor's active tasks.
                requestProcessor.activeTasks.remove(taskToDelete);
                return;
            case 15:
                PictureRequest pictureRequest = (PictureRequest) this.target;
                androidx.camera.core.g.k captureResultInfo = (androidx.camera.core.g.k) this.argument;
                androidx.camera.core.g.i pictureCallback = pictureRequest.getCallback();
                // Both values are checked before the callback's b() is invoked, so a missing one
                // fails with NullPointerException here.
                Objects.requireNonNull(pictureCallback);
                Objects.requireNonNull(captureResultInfo);
                pictureCallback.b();
                return;
            case 17:
                CastHelper.cast(this.target);
                throw null;
            case 18:
                PreviewView$a previewCallback = (PreviewView$a) this.target;
                androidx.camera.core.o previewRequest = (androidx.camera.core.o) this.argument;
                previewCallback.this$0.m.a(previewRequest);
                return;
            case 20:
                FontLoader.Callback fontCallback = (FontLoader.Callback) this.target;
                Typeface tf = (Typeface) this.argument;
                fontCallback.deliverFont(tf);
                return;
            case 22:
                InvalidationClient operatorFindInteraction = (InvalidationClient) this.target;
                String[] strArr = (String[]) this.argument;
                int i2 = InvalidationClient.Callback.callbackId;
                Intrinsics.checkNotNullParameter(operatorFindInteraction, "this$0");
                Intrinsics.checkNotNullParameter(strArr, "$tables");
                TableTracker tracker = operatorFindInteraction.tracker;
                // The tables array is copied first, so observers are notified with a snapshot that
                // later changes to the caller's array cannot affect.
                String[] copyOf = Arrays.copyOf(strArr, strArr.length);
                Intrinsics.checkNotNullParameter(copyOf, "tables");
                // Iterating while holding the observers lock keeps other code that synchronizes on
                // observers from changing the collection mid-loop.
                synchronized (tracker.observers) {
                    Iterator<Map.Entry<TableTracker.Observer, TableTracker.ObserverWrapper>> it = tracker.observers.iterator();
                    while (it.hasNext()) {
                        Map.Entry<TableTracker.Observer, TableTracker.ObserverWrapper> next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "(observer, wrapper)");
                        TableTracker.Observer observer = next.getKey();
                        TableTracker.ObserverWrapper wrapper = next.getValue();
                        // The client's own observer is not notified.
                        if (!(observer instanceof InvalidationClient.ClientObserver)) {
                            // Every other observer receives the same copied table names.
                            wrapper.notifyTables(copyOf);
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            case 23:
                QueryTask queryTask = (QueryTask) this.target;
                String str = (String) this.argument;
                Intrinsics.checkNotNullParameter(queryTask, "this$0");
                Intrinsics.checkNotNullParameter(str, "$query");
                throw null;
            case 24:
                Runnable runnableFromQueue = (Runnable) this.target;
                TaskQueue dispatcherQueue = (TaskQueue) this.argument;
                Intrinsics.checkNotNullParameter(runnableFromQueue, "$command");
                Intrinsics.checkNotNullParameter(dispatcherQueue, "this$0");
                // scheduleNext() sits in the finally block, so the queue moves on to its next
                // command even when this one throws; the exception still propagates to the caller.
                try {
                    runnableFromQueue.run();
                    return;
                } finally {
                    dispatcherQueue.scheduleNext();
                }
            case 25:
                com.applovin.exoplayer2.l.w eventDispatcher = (com.applovin.exoplayer2.l.w) this.target;
                com.applovin.exoplayer2.l.w.b dispatchedEvent = (com.applovin.exoplayer2.l.w.b) this.argument;
                com.applovin.exoplayer2.l.w.a(eventDispatcher, dispatchedEvent);
                return;
            case 26:
                com.applovin.exoplayer2.m.n.a eventHandler = (com.applovin.exoplayer2.m.n.a) this.target;
                Exception e = (Exception) this.argument;
                com.applovin.exoplayer2.m.n.a.a(eventHandler, e);
                return;
            case 27:
                NavigationManager navigationManager = (NavigationManager) this.target;
                CastHelper.cast(this.argument);
                Intrinsics.checkNotNullParameter(navigationManager, "this$0");
                // Only the target is used; the refresh takes no input from the argument.
                navigationManager.refresh();
                return;
            case 28:
                AppIdentity listener = (AppIdentity) this.target;
                AppEvent transition = (AppEvent) this.argument;
                String tag = EventQueue.TAG;
                // The branch runs only while ExceptionReporter.isReported returns false for
                // EventQueue, and any Throwable raised inside is passed to
                // ExceptionReporter.report instead of escaping the runnable.
                if (!ExceptionReporter.isReported(EventQueue.class)) {
                    try {
                        // The null checks run inside the try, so a null identity or event is
                        // reported rather than thrown.
                        Intrinsics.checkNotNullParameter(listener, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(transition, "$appEvent");
                        PendingEventStore m = EventQueue.eventStore;
                        // The event is appended under the store's lock; when the store returns no
                        // batch for this identity, the event is dropped.
                        synchronized (m) {
                            AppEventBatch miscEvent = m.getBatch(listener);
                            if (miscEvent != null) {
                                miscEvent.addEvent(transition);
                            }
                        }
                        ScheduledThreadPoolExecutor s = EventLogger.backgroundExecutor;
                        FlushBehavior flushBehavior = EventLogger.Companion.getFlushBehavior();
                        // An immediate flush happens only when the flush behavior is not
                        // EXPLICIT_ONLY and the stored count exceeds the threshold; otherwise a
                        // delayed flush 15 seconds out is scheduled if none is pending. For
                        // example, with a threshold of 100, the 101st stored event triggers a
                        // flush, while the 100th only schedules one.
                        if (flushBehavior != FlushBehavior.EXPLICIT_ONLY && EventQueue.eventStore.getEventCount() > EventQueue.flushThreshold) {
                            EventQueue.flush(FlushTrigger.EVENT_THRESHOLD);
                        } else if (EventQueue.scheduledFlush == null) {
                            // Storing the future here means later events see it as non-null and do
                            // not schedule a second timer.
                            EventQueue.scheduledFlush = EventQueue.executor.schedule(EventQueue.flushRunnable, 15L, TimeUnit.SECONDS);
                        }
                    } catch (Throwable th) {
                        ExceptionReporter.report(EventQueue.class, th);
                    }

                    return;
                }
                return;
            default:
                // Reached for 29 and for any opcode without its own case, such as 7, 16, 19 and
                // 21; each of these must carry an AppIdentity target and an AppEventBatch
                // argument.
                AppIdentity accessToken = (AppIdentity) this.target;
                AppEventBatch miscEvent2 = (AppEventBatch) this.argument;
                String tag2 = EventQueue.TAG;
                if (!ExceptionReporter.isReported(EventQueue.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(accessToken, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(miscEvent2, "$appEvents");
                        // Persists the batch for the identity; a failure is reported and
                        // swallowed, as in the branch above.
                        AppEventsPersistence.persistAccessToken(accessToken, miscEvent2);
                    } catch (Throwable th2) {
                        ExceptionReporter.report(EventQueue.class, th2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
