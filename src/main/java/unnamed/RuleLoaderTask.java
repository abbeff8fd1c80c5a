/*
 * One adapter class implements many single-method callback interfaces. Each instance holds a
 * target object and a kind number, and every callback casts the target to the type it expects and
 * forwards to it. Where one interface serves several uses, kind picks the branch, so the target's
 * runtime type must match that branch or the cast throws ClassCastException. onFileDownloaded
 * turns a downloaded weight file into an MlModel and hands it to each task handler in the target
 * list. The other callbacks cover camera session start-up, future completers, billing results,
 * SharedPreferences-backed observables and plain forwarding.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.util.Log;
import android.view.Display;
import android.webkit.WebView;

import androidx.camera.view.PreviewView;

import com.applovin.exoplayer2.i.c_2;
import com.appsflyer.internal.AFb1wSDK;
import com.appsflyer.internal.AFe1ySDK;
import com.appsflyer.internal.AFe1zSDK;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.iahb.InAppBiddingException;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import genesis.nebula.data.entity.balance.BalanceEntity;
import genesis.nebula.data.source.preferences.BalancePreferences;
import genesis.nebula.data.source.preferences.NebulatalkPreferences;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposables;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class RuleLoaderTask implements CompleterFuture.Resolver, ValueFunction,
        com.applovin.exoplayer2.c.i.a,
        com.applovin.exoplayer2.m.m.b.a,
        AFe1zSDK,
        FileFetchTask.DownloadListener,
        DeferredInstance.Handler,
        WebCallbackHandler,
        PurchaseQuery.Listener,
        OnFailureListener,
        SuccessContinuation,
        Predicate,
        Action1,
        SyncGuard.CriticalWork, EmitterSource, ValueTransformer {
    /**
     * Branch selector for apply, onResultReady, subscribe, resolveTag and onFailure. A value a
     * method does not list takes that method's default branch, so kind 26 passed to resolveTag
     * ends in the DeferredSurface branch.
     */
    public final int kind;
    /**
     * Untyped receiver whose real type depends on kind and on the callback invoked. Each use casts
     * it without a check.
     */
    public final Object target;

    /**
     * Parses the file into named float tensors, renames the keys through
     * MlModel.WEIGHT_KEY_MAPPING and builds an MlModel. Each handler in the target list is asked
     * to load its rule only when every one of those steps succeeds. A parse or build failure means
     * no handler is called.
     */
    @Override
    public final void onFileDownloaded(File fileRules) {
        // The target must be a list of ModelRegistry.TaskHandler objects.
        List rules = (List) this.target;
        HashMap keyMapping = MlModel.WEIGHT_KEY_MAPPING;
        ModelFileParser parser = ModelFileParser.INSTANCE;
        MlModel rules2 = null;
        // File layout: 4-byte little-endian header length, a JSON map of tensor shapes, then the float data
        HashMap mMapRules = null;
        // If CrashShieldHandler has disabled the parser, nothing is read and no handler loads.
        if (!CrashShieldHandler.isObjectCrashing(ModelFileParser.class)) {
            try {
                // The value of available() is used as the file length, and the whole file is read
                // into one array before any parsing.
                InputStream stream = new FileInputStream(fileRules);
                int available = stream.available();
                DataInputStream dataStream = new DataInputStream(stream);
                byte[] bytes = new byte[available];
                // readFully either fills the whole array or throws. The Exception catch absorbs
                // that and leaves the weight map null.
                dataStream.readFully(bytes);
                dataStream.close();
                // Fewer than 4 bytes cannot hold the length header, so the map stays null.
                if (available >= 4) {
                    ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = header.getInt();
                    // offset now points at the first float after the header. For example,
                    // headerLength 20 gives offset 24.
                    int offset = headerLength + 4;
                    if (available >= offset) {
                        // The header JSON maps each tensor name to an array of its dimensions.
                        JSONObject shapes = new JSONObject(new String(bytes, 4, headerLength, TextCharsets.UTF_8));
                        // An empty header object makes names() return null. The next call then
                        // throws, and the catch leaves the map null.
                        JSONArray names = shapes.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int i = 0; i < count; i++) {
                            keys[i] = names.getString(i);
                        }
                        // Sorting sets the read order, so the data section must store the tensors
                        // in ascending key order, not in header order.
                        if (count > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap weights = new HashMap<>();
                        boolean complete = true;
                        // Each key takes size*4 bytes starting at offset, and offset then moves
                        // past them.
                        for (String key : keys) {
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = shapes.getJSONArray(key);
                            int[] shape = new int[shapeArray.length()];
                            // size is the product of all dimensions. For example, shape [3, 4]
                            // gives 12 floats and 48 bytes, and an empty shape array gives size 1.
                            int size = 1;
                            for (int i = 0; i < shape.length; i++) {
                                shape[i] = shapeArray.getInt(i);
                                size *= shape[i];
                            }
                            int byteCount = size * 4;
                            int end = offset + byteCount;
                            // truncated data: no weights at all
                            if (end > available) {
                                complete = false;
                                break;
                            }
                            // The wrapped view starts at offset, so asFloatBuffer reads this
                            // tensor's floats in little-endian order.
                            ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                            data.order(ByteOrder.LITTLE_ENDIAN);
                            FloatTensor tensor = new FloatTensor(shape);
                            data.asFloatBuffer().get(tensor.data, 0, size);
                            weights.put(key, tensor);
                            offset = end;
                        }
                        // Only a fully read set of tensors is kept. Bytes after the last tensor
                        // are not checked.
                        if (complete) {
                            mMapRules = weights;
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable e) {
                // Throwables that are not Exceptions go to CrashShieldHandler under
                // ModelFileParser. Ordinary exceptions end in the empty catch above, with the map
                // still null.
                CrashShieldHandler.handleThrowable(e, ModelFileParser.class);
            }
        }
        // hashMap stays null, and no model is built, unless parsing produced weights.
        HashMap hashMap = null;
        if (mMapRules != null) {
            hashMap = new HashMap();
            Map mMapName;
            // When CrashShieldHandler flags MlModel, no mapping is used and every key keeps its
            // parsed name.
            if (!CrashShieldHandler.isObjectCrashing(MlModel.class)) {
                try {
                    mMapName = MlModel.WEIGHT_KEY_MAPPING;
                } catch (Throwable e) {
                    CrashShieldHandler.handleThrowable(e, MlModel.class);
                    mMapName = null;
                }
            } else {
                mMapName = null;
            }
            // A key found in the mapping is replaced by its mapped name, and a key not in the
            // mapping is stored unchanged.
            Iterator iterator = mMapRules.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                if (mMapName != null && mMapName.containsKey(entry.getKey())) {
                    key = (String) mMapName.get(entry.getKey());
                    // a mapped key without a name drops the whole model
                    if (key == null) {
                        hashMap = null;
                        break;
                    }
                }
                // If two parsed keys map to the same name, only the one that comes later in
                // HashMap iteration order is kept.
                hashMap.put(key, entry.getValue());
            }
        }
        if (hashMap != null) {
            try {
                // A failure in the MlModel constructor is treated as no model.
                rules2 = new MlModel(hashMap);
            } catch (Exception e) {
                rules2 = null;
            }
        }
        // Every handler shares the same model. Its rule name is name_version_rule, so a handler
        // named intent with version 2 gives intent_2_rule.
        if (rules2 != null) {
            Iterator iterator2 = rules.iterator();
            while (iterator2.hasNext()) {
                ModelRegistry.TaskHandler slave = (ModelRegistry.TaskHandler) iterator2.next();
                String ruleName = slave.name + "_" + slave.version + "_rule";
                TaskCallback callback = new TaskCallback(16, slave, rules2);
                ModelRegistry.TaskHandler.Loader.load(slave.location, ruleName, callback);
            }
        }
    }

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public RuleLoaderTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 3 finishes starting a ProcessingSession. Kind 7 stores the CameraSystem config into
     * field e of androidx.camera.lifecycle.b.f and returns that instance. Any other kind calls a
     * with PreviewView.g.STREAMING on the target and returns null.
     */
    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 3: {
                ProcessingSession pipeline = (ProcessingSession) target;
                Void vo = (Void) obj;
                CaptureSessionHolder captureSessionRepository = pipeline.captureSession;
                DeferredSurface deferrableSurface;
                // The session must still be in SESSION_INITIALIZED, and the failure message
                // includes the current state.
                AppUtilities.checkArgumentWithMessage(pipeline.processorState == ProcessingSession.ProcessorState.SESSION_INITIALIZED,
                        "Invalid state state:" + pipeline.processorState);
                List blocking = pipeline.processorSessionConfig.getSurfaces();
                ArrayList filtered = new ArrayList<>();
                // Every configured surface must be a ProcessorSurface; each one is checked before
                // the cast.
                Iterator iterator = blocking.iterator();
                while (iterator.hasNext()) {
                    deferrableSurface = (DeferredSurface) iterator.next();
                    AppUtilities.checkArgumentWithMessage(deferrableSurface instanceof ProcessorSurface,
                            "Surface must be SessionProcessorSurface");
                    filtered.add((ProcessorSurface) deferrableSurface);
                }
                // Order: the request processor is set first, then onCaptureSessionStart is called,
                // then the state changes. The stored config and pending captures below are
                // replayed only after the state has advanced.
                pipeline.requestProcessor = new SessionRequestProcessor(captureSessionRepository, filtered);
                pipeline.sessionProcessor.onCaptureSessionStart();
                pipeline.processorState = ProcessingSession.ProcessorState.ON_CAPTURE_SESSION_STARTED;
                SessionSettings sessionConfig = pipeline.sessionConfig;
                // A stored session config, if present, is applied again now that the capture
                // session has started.
                if (sessionConfig != null) {
                    pipeline.setSessionConfig(sessionConfig);
                }
                // Pending captures are issued once and then cleared, so a later pass does not send
                // them again.
                if (pipeline.pendingCaptureConfigs != null) {
                    pipeline.issueCaptureRequests(pipeline.pendingCaptureConfigs);
                    pipeline.pendingCaptureConfigs = null;
                }
                return null;
            }
            case 7: {
                // Kind 7: obj is the CameraSystem config and target is a Context.
                androidx.camera.lifecycle.b cameraX = androidx.camera.lifecycle.b.f;
                CameraSystem cameraXConfig = (CameraSystem) obj;
                cameraX.e = cameraXConfig;
                ContextHelper.getApplicationContext((Context) target);
                return cameraX;
            }
            default:
                androidx.camera.view.a e = (androidx.camera.view.a) target;
                e.a(PreviewView.g.STREAMING);
                return null;
        }
    }

    /**
     * Kind 17 sets the provided NativeComponent on the holder's componentRef and logs at debug
     * level (3) when the FirebaseCrashlytics tag allows it. Any other kind copies the provided
     * value into the LazyValue's value field.
     */
    @Override
    public final void onResultReady(InstanceProvider fHint) {
        switch (kind) {
            case 17: {
                NativeComponentHolder mABaseCrashlytics = (NativeComponentHolder) target;
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                NativeComponent remoteModule = (NativeComponent) fHint.get();
                mABaseCrashlytics.componentRef.set(remoteModule);
                return;
            }
            default: {
                LazyValue mABaseCrashlytics2 = (LazyValue) target;
                mABaseCrashlytics2.value = fHint.get();
                return;
            }
        }
    }

    /**
     * Converts each purchase with ViewUtils2.toPurchase into a new list and emits that list as the
     * success value of the target emitter.
     */
    @Override
    public final void onQueryResult(com.android.billingclient.api.c result, ArrayList purchases) {
        SuccessEmitter it = (SuccessEmitter) target;
        // The capacity comes from CollectionHelpers.sizeOrDefault(purchases, 10). It is only a
        // hint and does not limit the list.
        List purchaseList =
                new ArrayList(CollectionHelpers.sizeOrDefault(purchases, 10));
        // purchases is iterated directly, so it must not be null.
        Iterator iterator = purchases.iterator();
        while (iterator.hasNext()) {
            com.android.billingclient.api.d it2 = (com.android.billingclient.api.d) iterator.next();
            purchaseList.add(ViewUtils2.toPurchase(it2));
        }
        ((DeferredSingle.ResultEmitter) it).emitSuccess(purchaseList);
    }

    /**
     * Passes all five arguments unchanged to the target's onHandleCallback.
     */
    @Override
    public final void handleCallback(
            WebView webView,
            BridgeMessage runParsed,
            Uri uri,
            boolean sessionId,
            ReplyChannel callbackComplete) {
        ((WebViewBridgeInterface) target).onHandleCallback(
                webView,
                runParsed,
                uri,
                sessionId,
                callbackComplete);
    }

    /**
     * Each branch registers a SharedPreferences change listener, makes disposal unregister it, and
     * then emits the current value. Kind 26 emits the catalogCheckCounterKey int, defaulting to 0.
     * Kind 27 emits the balance, and any other kind emits the language.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (kind) {
            case 26: {
                PreferencesHolder4 builder = (PreferencesHolder4) target;
                CounterChangeListener mForwardingCallbacksLock = new CounterChangeListener(emitter, builder, 0);
                // If the subscriber has already disposed, nothing is registered.
                if (!emitter.isDisposed()) {
                    builder.getSharedPreferences().registerOnSharedPreferenceChangeListener(mForwardingCallbacksLock);
                    CounterListenerRemoval mACache = new CounterListenerRemoval(builder, mForwardingCallbacksLock, 0);
                    // The disposable is set before the first onNext, so a subscriber that disposes
                    // while handling the first value still unregisters the listener.
                    emitter.setDisposable(Disposables.fromAction(mACache));
                    emitter.onNext(builder.getSharedPreferences().getInt("catalogCheckCounterKey", 0));
                }
                return;
            }
            case 27: {
                BalancePreferences builder = (BalancePreferences) target;
                PreferenceChangeForwarder mForwardingCallbacksLock = new PreferenceChangeForwarder(emitter, builder, 0);
                if (!emitter.isDisposed()) {
                    builder.getSharedPreferences().registerOnSharedPreferenceChangeListener(mForwardingCallbacksLock);
                    PairedAction mACache = new PairedAction(5, builder, mForwardingCallbacksLock);
                    emitter.setDisposable(Disposables.fromAction(mACache));
                    BalanceEntity mInstance = builder.getBalance();
                    // When no balance is stored, the code emits a BalanceEntity of 0.0F with an
                    // empty collection and false, because RxJava 2 does not accept null in onNext.
                    emitter.onNext(mInstance == null ? new BalanceEntity(0.0F, EmptyCollection.INSTANCE, false) : mInstance);
                }
                return;
            }
            default: {
                NebulatalkPreferences builder = (NebulatalkPreferences) target;
                PreferenceChangeForwarder mForwardingCallbacksLock2 = new PreferenceChangeForwarder(emitter, builder, 1);
                if (!emitter.isDisposed()) {
                    builder.getSharedPreferences().registerOnSharedPreferenceChangeListener(mForwardingCallbacksLock2);
                    PairedAction mACache2 = new PairedAction(6, builder, mForwardingCallbacksLock2);
                    emitter.setDisposable(Disposables.fromAction(mACache2));
                    emitter.onNext(builder.getLanguage());
                }
                return;
            }
        }
    }

    /**
     * Checks a URL pattern string by calling AppConfigChecker.b with the target checker.
     */
    @Override
    public final boolean test(Object urlRegex) {
        return AppConfigChecker.b((AppConfigChecker) target, (String) urlRegex);
    }

    /**
     * An InAppBiddingException is passed on as it is. Any other throwable, including null, is
     * wrapped in an INTERNAL_ERROR InAppBiddingException, so the consumer only receives that type.
     */
    @Override
    public final void invoke(Object obj) {
        Throwable throwable;
        throwable = (Throwable) obj;
        if (throwable instanceof InAppBiddingException) {
            ((Consumer) target).accept(((InAppBiddingException) throwable));
        } else {
            ((Consumer) target).accept(new InAppBiddingException(InAppBiddingException.InApBiddingError.INTERNAL_ERROR, throwable));
        }
    }

    /**
     * Returns the result of perform on the target GuardedTask.
     */
    @Override
    public final Object execute() {
        return ((GuardedTask) target).perform();
    }

    /**
     * Returns an already completed Task that holds the target response. pair is cast to
     * RemoteConfigContainer, so a value of another type fails here.
     */
    @Override
    public final Task then(Object pair) {
        com.google.firebase.remoteconfig.internal.b.a response = (com.google.firebase.remoteconfig.internal.b.a) target;
        RemoteConfigContainer container = (RemoteConfigContainer) pair;
        int[] backoffDurations = com.google.firebase.remoteconfig.internal.b.k;
        return Tasks.forResult(response);
    }

    /**
     * Each kind passes the completer to its target or schedules work that will complete it. It
     * then returns a tag string that names the operation.
     */
    @Override
    public final String resolveTag(CompleterFuture.Completer completer) {
        switch (kind) {
            case 0: {
                SessionConfigController captureRequestOptions = (SessionConfigController) target;
                // Kind 0: the IndexedTask runs on the controller's executor, so completion happens
                // there and not on the calling thread.
                IndexedTask updateTask = new IndexedTask(1, captureRequestOptions, completer);
                captureRequestOptions.executor.execute(updateTask);
                return "updateSessionConfigAsync";
            }
            case 1:
                // Kind 1: when focus control is inactive, the completer fails at once. Otherwise
                // one repeating-surface request is submitted with CONTROL_AE_PRECAPTURE_TRIGGER
                // set to 1 (START), and its PreCaptureCallback receives the completer.
                FocusControl previewCameraControl = ((CapturePipeline.PreCaptureStep) target).cameraControl.focusControl;
                if (!previewCameraControl.active) {
                    completer.setException(new CameraOperationCanceledException("Camera is not active."));
                } else {
                    CaptureSettings.Builder builder = new CaptureSettings.Builder();
                    builder.templateType = previewCameraControl.template;
                    builder.useRepeatingSurface = true;
                    MutableOptions options = MutableOptions.create();
                    options.insertOption(CameraImplOptions.createCaptureRequestOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), 1);
                    builder.addImplementationOptions(new CameraImplOptions(OptionsSnapshot.from(options)));
                    builder.addCaptureCallback(new PreCaptureCallback(completer));
                    previewCameraControl.cameraControl.submitCaptureRequests(Collections.singletonList(builder.build()));
                }
                ((CapturePipeline.PreCaptureStep) target).state.executed = true;
                // The executed flag is also set when the completer failed because the camera was
                // inactive.
                return "AePreCapture";
            // Kind 2: passes the completer to setTorch with true, so torch control is left to
            // complete it.
            case 2:
                ((CapturePipeline.TorchStep) target).cameraControl.torchControl.setTorch(completer, true);
                return "TorchOn";
            case 4: {
                CaptureOptionsController captureRequestOptions = (CaptureOptionsController) target;
                // Kind 4: like kind 0, the clearing work runs on the controller's executor along
                // with the completer.
                OptionsTask clearTask = new OptionsTask(5, captureRequestOptions, completer);
                captureRequestOptions.executor.execute(clearTask);
                return "clearCaptureRequestOptions";
            }
            case 5:
                AdapterHandler handler = (AdapterHandler) target;
                // Kind 5: only stores the completer on the handler; nothing completes it here.
                handler.completer = completer;
                return "RequestCompleteFuture";
            default: {
                DeferredSurface surface = (DeferredSurface) target;
                // Other kinds: the termination completer is written while holding surface.lock,
                // and the tag includes the surface's toString.
                synchronized (surface.lock) {
                    surface.terminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + surface + ")";
            }
        }
    }

    /**
     * Passes the display to the static a on the target.
     */
    @Override
    public final void onDefaultDisplayChanged(Display display) {
        com.applovin.exoplayer2.m.m.a((com.applovin.exoplayer2.m.m) target, display);
    }

    /**
     * Kind 18 reports the error to the waiter first and then releases it. Any other kind passes
     * the exception to RemoteConfigManager.b along with the target.
     */
    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 18: {
                TaskListenerGroup.Waiter waiter = (TaskListenerGroup.Waiter) target;
                waiter.onError(e);
                waiter.release();
                return;
            }
            default:
                RemoteConfigManager.b((RemoteConfigManager) target, e);
        }
    }

    /**
     * Passes the update to AFb1wSDK.a along with the target.
     */
    @Override
    public final void onRemoteConfigUpdateFinished(AFe1ySDK remoteConfigUpdate) {
        AFb1wSDK.a((AFb1wSDK) target, remoteConfigUpdate);
    }

    /**
     * Casts the buffer to com.applovin.exoplayer2.i.k and passes it to c_2.a along with the
     * target. A buffer of any other type fails the cast.
     */
    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i mediaCodecOutputBuffer) {
        c_2.a((c_2) target, (com.applovin.exoplayer2.i.k) mediaCodecOutputBuffer);
    }
}
