/*
 * Lets one Runnable class carry many unrelated callbacks. A caller stores an opcode and three
 * objects, and run() casts those objects to the types that opcode's branch expects before calling
 * into camera, LiveData, emoji loading, ad, analytics, pager indicator or call-adapter code.
 * Instances share no state: each holds only four final fields, so running the same instance twice
 * repeats the same action on the same objects. Many branches just forward to a static method,
 * while the camera, LiveData, emoji, executor, indicator and call branches carry their own steps.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.appsflyer.internal.AFc1tSDK;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.inmobi.adquality.models.AdQualityControl;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.properties.SdkProperties;

import genesis.nebula.module.common.view.pageindicator.ScrollingPagerIndicator;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

// Runs one of several deferred actions, chosen by the opcode, on the captured objects.
public final class DelegatingRunnable implements Runnable {
    /**
     * Selects the branch in run(); values with no case of their own, such as 2, fall to the
     * default branch.
     */
    public final int opcode;
    /**
     * The three objects are typed Object so any branch can use them; their real types are fixed by
     * the opcode.
     */
    public final Object receiver;
    public final Object firstArgument;
    public final Object secondArgument;

    /**
     * Arguments are stored as given, without checks; a wrong opcode or object type only shows up
     * when run() is called.
     */
    public DelegatingRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.opcode = i;
        this.receiver = obj;
        this.firstArgument = obj2;
        this.secondArgument = obj3;
    }

    @Override
    public final void run() {
        // Each cast below throws ClassCastException when the stored objects do not match the
        // opcode, so the constructor's arguments must be chosen to fit it.
        switch (this.opcode) {
            case 0:
                {
                    CaptureSessionCallbacks.Adapter adapter = (CaptureSessionCallbacks.Adapter) this.receiver;
                    CameraCaptureSession session = (CameraCaptureSession) this.firstArgument;
                    Surface surface = (Surface) this.secondArgument;
                    // The adapter's own callback receives the event, not the adapter itself.
                    CaptureSessionCompat.onSurfacePrepared(adapter.callback, session, surface);
                    return;
                }
            case 1:
                {
                    LiveDataHolder holder = (LiveDataHolder) this.receiver;
                    LiveDataHolder.ForwardingObserver oldObserver = (LiveDataHolder.ForwardingObserver) this.firstArgument;
                    LiveDataHolder.ForwardingObserver newObserver = (LiveDataHolder.ForwardingObserver) this.secondArgument;
                    LiveData liveData = holder.liveData;
                    // The old observer may be null on the first switch; otherwise it is removed
                    // first so the LiveData does not keep feeding both forwarding observers.
                    if (oldObserver != null) {
                        liveData.removeObserver(oldObserver);
                    }
                    // observeForever binds the observer to no lifecycle, so it stays registered
                    // until a later run removes it.
                    liveData.observeForever(newObserver);
                    return;
                }
            case 3:
                {
                    androidx.camera.view.d implementation = (androidx.camera.view.d) this.receiver;
                    androidx.camera.core.o request = (androidx.camera.core.o) this.firstArgument;
                    androidx.camera.view.c.a listener = (androidx.camera.view.c.a) this.secondArgument;
                    androidx.camera.view.d.b callback = implementation.f;
                    callback.a();
                    // With the i flag set, the flag is cleared and the request is not kept;
                    // otherwise the request, the listener and the request's size replace the
                    // stored ones.
                    if (callback.i) {
                        callback.i = false;
                        request.b();
                        request.g.a(null);
                    } else {
                        callback.d = request;
                        callback.f = listener;
                        Size size = request.b;
                        callback.c = size;
                        callback.h = false;
                        // The holder is resized only when b() returns false; for example, a
                        // 1280x720 request sets a 1280x720 fixed size.
                        if (!callback.b()) {
                            Logger2.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                            callback.this$0.e.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                        }
                    }
                    return;
                }
            case 4:
                {
                    EmojiCompatInitializer.b loader = (EmojiCompatInitializer.b) this.receiver;
                    androidx.emoji2.text.d.h loaderCallback = (androidx.emoji2.text.d.h) this.firstArgument;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) this.secondArgument;
                    try {
                        androidx.emoji2.text.d.c config = androidx.emoji2.text.a.a(loader.a);
                        // A null result means no font provider was found; the exception thrown
                        // next is caught below like any other failure.
                        if (config == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        androidx.emoji2.text.g.b metadataLoader = (androidx.emoji2.text.g.b) config.a;
                        // The executor is written while holding the d monitor, so code
                        // synchronizing on the same object reads it consistently.
                        synchronized (metadataLoader.d) {
                            metadataLoader.f = executor;
                        }
                        config.a.a(new androidx.emoji2.text.e(loaderCallback, executor));
                    } catch (Throwable throwable) {
                        // Any failure, including the missing provider, goes to the loader
                        // callback, and the executor is shut down so it accepts no more tasks.
                        loaderCallback.a(throwable);
                        executor.shutdown();
                    }
                    return;
                }
            case 5:
                throw null;
            case 6:
                // Like cases 7, 8, 11 to 14 and 16 to 23, this only casts the three objects to one
                // static method's parameter types, in receiver, first, second order, and calls it.
                com.applovin.exoplayer2.h.q.a.c((com.applovin.exoplayer2.h.q.a) this.receiver,
                        (com.applovin.exoplayer2.h.q) this.firstArgument, (com.applovin.exoplayer2.h.m) this.secondArgument);
                return;
            case 7:
                com.applovin.exoplayer2.m.n.a.c((com.applovin.exoplayer2.m.n.a) this.receiver, (com.applovin.exoplayer2.v) this.firstArgument,
                        (com.applovin.exoplayer2.c.h) this.secondArgument);
                return;
            case 8:
                AFc1tSDK.b((AFc1tSDK) this.receiver, (Throwable) this.firstArgument, (String) this.secondArgument);
                return;
            case 9:
                {
                    ExecutorHolder holder = (ExecutorHolder) this.receiver;
                    Runnable runnable = (Runnable) this.firstArgument;
                    ConsumerSupport.ConsumerHolder consumerHolder = (ConsumerSupport.ConsumerHolder) this.secondArgument;
                    // The runnable and the consumer holder are wrapped in one ExecutorTask, built
                    // with the constant 1, and handed to the holder's executor instead of running
                    // on this thread.
                    ExecutorTask task = new ExecutorTask(runnable, consumerHolder, 1);
                    holder.executor.execute(task);
                    return;
                }
            case 10:
                throw null;
            case 11:
                SessionManager.b((SessionManager) this.receiver, (Context) this.firstArgument, (PerfSession) this.secondArgument);
                return;
            case 12:
                GaugeManager.c((GaugeManager) this.receiver, (String) this.firstArgument, (ProcessState) this.secondArgument);
                return;
            case 13:
                com.inmobi.ads.controllers.e.x((com.inmobi.ads.controllers.a) this.receiver,
                        (com.inmobi.ads.controllers.e) this.firstArgument, (InMobiAdRequestStatus) this.secondArgument);
                return;
            case 14:
                com.inmobi.media.d0.a((com.inmobi.media.d0) this.receiver, (AdQualityControl) this.firstArgument, (View) this.secondArgument);
                return;
            case 15:
                ((com.inmobi.media.d2.b) null)
                        .a((com.inmobi.media.b2) this.receiver, (Handler) this.firstArgument, (com.inmobi.media.d2.b) this.secondArgument);
                return;
            case 16:
                com.inmobi.media.hb.b((InMobiUnifiedIdInterface) this.receiver, (JSONObject) this.firstArgument, (Error) this.secondArgument);
                return;
            case 17:
                com.inmobi.media.t1.a((View) this.receiver, (Canvas) this.firstArgument, (CountDownLatch) this.secondArgument);
                return;
            case 18:
                SmaatoSdkRepository.l((SmaatoSdkRepository) this.receiver, (String) this.firstArgument, (Consumer) this.secondArgument);
                return;
            case 19:
                Threads.d((AtomicReference) this.receiver, (NullableSupplier) this.firstArgument, (CountDownLatch) this.secondArgument);
                return;
            case 20:
                com.cyvazo.i4.b((com.cyvazo.i4) this.receiver, (com.cyvazo.y6) this.firstArgument, (com.cyvazo.i4.b) this.secondArgument);
                return;
            case 21:
                LoadOperationState.b((LoadOperationState) this.receiver, (UnityAds.UnityAdsLoadError) this.firstArgument, (String) this.secondArgument);
                return;
            case 22:
                ShowOperationState.d((ShowOperationState) this.receiver, (UnityAds.UnityAdsShowError) this.firstArgument, (String) this.secondArgument);
                return;
            case 23:
                SdkProperties.a((IUnityAdsInitializationListener) this.receiver, (UnityAds.UnityAdsInitializationError) this.firstArgument,
                        (String) this.secondArgument);
                return;
            case 24:
                {
                    // Detaches the current attacher and attaches the indicator to the pager again.
                    ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) this.receiver;
                    ViewPager2 pager = (ViewPager2) this.firstArgument;
                    PagerAttacher attacher = (PagerAttacher) this.secondArgument;
                    indicator.itemCount = -1;
                    // An earlier attacher, if any, is detached and both references are cleared
                    // before the new one attaches, so at most one attacher stays linked after this
                    // branch.
                    ScrollingPagerIndicator.Attacher current = indicator.currentAttacher;
                    if (current != null) {
                        current.detach();
                        indicator.currentAttacher = null;
                        indicator.attachRunnable = null;
                    }
                    indicator.initialized = false;
                    attacher.attach(indicator, pager);
                    // Set only after attach returns; if attach throws, neither field is updated
                    // here.
                    indicator.currentAttacher = attacher;
                    indicator.attachRunnable = new DispatchRunnable(24, indicator, pager, attacher);
                    return;
                }
            // Reached by opcode 2 and by any value outside 0 to 24.
            default:
                {
                    CallAdapterFactory.ExecutorCall.ForwardingCallback forwardingCallback = (CallAdapterFactory.ExecutorCall.ForwardingCallback) this.receiver;
                    CallCallback callback = (CallCallback) this.firstArgument;
                    CallResponse response = (CallResponse) this.secondArgument;
                    CallAdapterFactory.ExecutorCall call = forwardingCallback.this$0;
                    // Cancellation is checked on the delegate at delivery time, so a call
                    // cancelled after its response arrived still reports failure.
                    if (call.delegate.isCanceled()) {
                        // The failure is an IOException with the message Canceled, and the
                        // response is dropped.
                        callback.onFailure(call, new IOException("Canceled"));
                    } else {
                        callback.onResponse(call, response);
                    }
                    return;
                }
        }
    }
}
