/*
 * Runs one of many unrelated deferred actions, chosen by a task number, so a single Runnable class
 * can be posted to handlers or executors for all of them. The constructor stores an untyped target
 * and the number. run() switches on the number, casts the target to the type that case expects,
 * and then either calls a static helper with it or does the work inline. The inline cases persist
 * a queue to preferences, release a latch, swap views in a test screen, or drain buffered items to
 * a subscriber.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.media.j0$c;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.adapters.inmobi.banner.InMobiBannerAdapter;
import com.ironsource.adapters.inmobi.rewardedvideo.InMobiRewardedVideoAdapter;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.mediationsdk.testSuite.a_2;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler$a;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.linkhandler.LinkHandler;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases, and any other value,
     * negatives included, falls to the default, which treats the target as a Runnable.
     */
    public final int taskId;
    /**
     * Its runtime type must match what the chosen case casts to, or run() throws
     * ClassCastException. Cases that call checkNotNullParameter also throw when it is null.
     */
    public final Object target;

    public DispatchRunnable3(final Object target, final int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                // Case 0 clears the settler's flag b. When the drag helper exists and its h()
                // returns true, it calls the settler's a() with its stored value a. Otherwise, if
                // the behavior's field h equals 2, it passes that value to the behavior's b().
                final SideSheetBehavior.b settler = (SideSheetBehavior.b)target;
                settler.b = false;
                final SideSheetBehavior behavior = settler.this$0;
                final ViewDragHelper i_3 = behavior.i_3;
                if (i_3 != null && i_3.h()) {
                    settler.a(settler.a);
                }
                else if (behavior.h == 2) {
                    behavior.b(settler.a);
                }
                break;
            case 1:
                final TopicOperationQueue queue = (TopicOperationQueue)target;
                // Holding the pending collection's lock keeps other threads that lock it from
                // changing it while it is iterated and written.
                synchronized (queue.pending) {
                    final SharedPreferences.Editor edit = queue.prefs.edit();
                    final String queueKey = queue.queueKey;
                    final StringBuilder sb = new StringBuilder();
                    // Each entry is followed by the separator, so a trailing one remains: with
                    // entries "a" and "b" and a separator ",", the stored string is "a,b,".
                    for (final String s : queue.pending) {
                        sb.append(s);
                        sb.append(queue.separator);
                    }
                    // commit() writes synchronously, and the whole queue replaces the previous
                    // value under queueKey.
                    edit.putString(queueKey, sb.toString()).commit();
                }
                break;
            case 2:
                // Cases 2 to 21 only cast the target and pass it to a static method of the
                // matching class, so the object each creator passes must stay in step with its
                // cast.
                com.inmobi.ads.controllers.b.a((com.inmobi.ads.controllers.b)target);
                break;
            case 3:
                com.inmobi.ads.controllers.e.w((com.inmobi.ads.controllers.e)target);
                break;
            case 4:
                com.inmobi.media.c7.a((WeakReference)target);
                break;
            case 5:
                com.inmobi.media.g1.a((com.inmobi.media.g1)target);
                break;
            case 6:
                com.inmobi.media.h6.a((com.inmobi.media.h6)target);
                break;
            case 7:
                com.inmobi.media.i4.a((com.inmobi.media.i4)target);
                break;
            case 8:
                j0$c.a((com.inmobi.media.j0)target);
                break;
            case 9:
                com.inmobi.media.l5.d((com.inmobi.media.l5)target);
                break;
            case 10:
                com.inmobi.media.n5.c((com.inmobi.media.n5)target);
                break;
            case 11:
                com.inmobi.media.n9.a((com.inmobi.media.n9)target);
                break;
            case 12:
                com.inmobi.media.p6.a((com.inmobi.media.yb)target);
                break;
            case 13:
                com.inmobi.media.t2.a((com.inmobi.media.t2)target);
                break;
            case 14:
                com.inmobi.media.wb.a((com.inmobi.media.wb)target);
                break;
            case 15:
                com.inmobi.media.x0.b((com.inmobi.media.e)target);
                break;
            case 16:
                com.inmobi.media.x2.b((com.inmobi.media.x1)target);
                break;
            case 17:
                // Java picks the most specific overload at compile time, so the HashMap cast here
                // and the Map cast in case 18 can reach different za.a methods.
                com.inmobi.media.za.a((HashMap)target);
                break;
            case 18:
                com.inmobi.media.za.a((Map)target);
                break;
            case 19:
                InMobiUnifiedIdService.a((InMobiUserDataModel)target);
                break;
            case 20:
                InMobiBannerAdapter.b((InMobiBanner)target);
                break;
            case 21:
                InMobiRewardedVideoAdapter.b((InMobiInterstitial)target);
                break;
            case 22:
                // Case 22 lowers the latch count by one, and every thread blocked in await() wakes
                // once the count reaches zero. The null check throws before the countdown when the
                // target is null.
                final CountDownLatch latch = (CountDownLatch)target;
                final IronSourceThreadManager manager = IronSourceThreadManager.INSTANCE;
                Intrinsics.checkNotNullParameter(latch, "$latch");
                latch.countDown();
                break;
            case 23:
                final TestSuiteActivity activity = (TestSuiteActivity)target;
                final int f = TestSuiteActivity.f;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Each read of the activity's fields is checked again, and
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                final com.ironsource.mediationsdk.testSuite.e.b mWebViewWrapper = activity.d;
                if (mWebViewWrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebViewWrapper");
                    throw null;
                }
                // Re-attach the web view only when it is not already shown
                if (mWebViewWrapper.c.getParent() == null) {
                    final ViewGroup mContainer = activity.c;
                    if (mContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContainer");
                        throw null;
                    }
                    final com.ironsource.mediationsdk.testSuite.e.b mWebViewWrapper2 = activity.d;
                    if (mWebViewWrapper2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWebViewWrapper");
                        throw null;
                    }
                    // b_3 is removed from the container before c is added with -1, which is
                    // MATCH_PARENT, in both directions. a() is called on the wrapper only after
                    // that.
                    mContainer.removeView(mWebViewWrapper2.b_3);
                    final ViewGroup mContainer2 = activity.c;
                    if (mContainer2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContainer");
                        throw null;
                    }
                    final com.ironsource.mediationsdk.testSuite.e.b mWebViewWrapper3 = activity.d;
                    if (mWebViewWrapper3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWebViewWrapper");
                        throw null;
                    }
                    mContainer2.addView(mWebViewWrapper3.c, new RelativeLayout.LayoutParams(-1, -1));
                    final com.ironsource.mediationsdk.testSuite.e.b mWebViewWrapper4 = activity.d;
                    if (mWebViewWrapper4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWebViewWrapper");
                        throw null;
                    }
                    mWebViewWrapper4.a();
                    break;
                }
                break;
            case 24:
                final a_2 overlay = (a_2)target;
                Intrinsics.checkNotNullParameter(overlay, "this$0");
                // Case 24 empties the overlay's view group first. It then detaches the group from
                // the activity's container only if the weak reference still yields an activity,
                // and sets c to null on both paths.
                final ViewGroup c = overlay.c;
                if (c != null) {
                    c.removeAllViews();
                }
                final TestSuiteActivity testSuiteActivity = overlay.a.get();
                if (testSuiteActivity != null) {
                    final ViewGroup container = testSuiteActivity.getContainer();
                    if (container != null) {
                        container.removeView(overlay.c);
                    }
                }
                overlay.c = null;
                break;
            case 25:
                final com.ironsource.mediationsdk.testSuite.e.b webViewWrapper = (com.ironsource.mediationsdk.testSuite.e.b)target;
                Intrinsics.checkNotNullParameter(webViewWrapper, "this$0");
                // Case 25 only sets the wrapper's flag f.
                webViewWrapper.f = true;
                break;
            case 26:
                ((AppBackgroundAwareHandler$a) this.target).this$0.unpauseAction();
                break;
            case 27:
                final BufferedPublisher.DrainSubscriber subscriber = (BufferedPublisher.DrainSubscriber)target;
                // Only one thread drains at a time; others just bump the work counter
                if (subscriber.wip.getAndIncrement() == 0) {
                    // missed starts at 1 for this thread's own increment. After each pass,
                    // addAndGet(-missed) subtracts the signals already handled. If another thread
                    // raised wip from 1 to 2 meanwhile, the result is 1, which forces one more
                    // pass, and the next subtraction reaches 0 and exits.
                    int missed = 1;
                    do {
                        final long requested = subscriber.requested.get();
                        synchronized (subscriber.queue) {
                            long emitted = 0L;
                            // Emits at most requested items per pass. requested is read once per
                            // pass and is reduced by the number emitted.
                            while (emitted != requested && !subscriber.queue.isEmpty()) {
                                subscriber.downstream.onNext(subscriber.queue.poll());
                                ++emitted;
                            }
                            // Example: with requested at 3 and 5 items queued, 3 are emitted and
                            // requested drops to 0, so the other 2 wait for more demand.
                            if (emitted != 0L) {
                                subscriber.requested.addAndGet(-emitted);
                            }
                            // A terminal signal goes out only when active is exactly 1 and nothing
                            // is queued. It fires once decrementAndGet reaches 0, and a stored
                            // error is sent in place of completion.
                            if (subscriber.active.get() == 1 && subscriber.queue.isEmpty()) {
                                if (subscriber.active.decrementAndGet() == 0) {
                                    if (subscriber.error != null) {
                                        subscriber.downstream.onError(subscriber.error);
                                    }
                                    else {
                                        subscriber.downstream.onComplete();
                                    }
                                }
                            }
                        }
                        missed = subscriber.wip.addAndGet(-missed);
                    } while (missed != 0);
                }
                break;
            case 28:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner)target);
                break;
            default:
                // The default casts to Runnable, so an unexpected number with a non-Runnable
                // target throws ClassCastException.
                LinkHandler.d((Runnable)target);
                break;
        }
    }
}
