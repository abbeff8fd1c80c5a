/*
 * Packs many small background tasks into one Runnable. The constructor stores a case index and two
 * untyped values, and run casts those values according to the index and performs one action. Cases
 * 0 to 12 carry their own logic, such as completing task or future handles, requeueing buffered
 * events and recording performance readings. Cases 13 to 28 and any other index pass the two
 * values to static methods of InMobi SDK classes. Instances share nothing with each other except
 * the static state that some branches touch.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;

import com.facebook.AccessToken;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.util.Timer;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class TaskRunnable2
        implements Runnable
{
    /**
     * Chooses the branch in run; indexes above 28 and negative indexes reach the default branch.
     */
    public final int caseIndex;
    /**
     * The first value, usually the object the task acts on; its required type depends on
     * caseIndex.
     */
    public final Object payload;
    public final Object argument;

    public TaskRunnable2(int caseIndex, Object payload, Object argument)
    {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void run()
    {
        int index = this.caseIndex;
        Object payload = this.payload;
        switch (index) {
            case 10: {
                final FirebaseMessaging firebaseMessaging = (FirebaseMessaging)payload;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.argument;
                final com.google.firebase.messaging.b shared = FirebaseMessaging.n;
                firebaseMessaging.getClass();
                // Completes the task source with what the FirebaseMessaging call returns; any
                // Exception from that call goes into the task instead of reaching the executing
                // thread.
                try {
                    taskCompletionSource.setResult(firebaseMessaging.a());
                }
                catch (Exception exception) {
                    taskCompletionSource.setException(exception);
                }
                return;
            }
            case 9: {
                ((PendingWork.Listener)payload).getClass();
                throw null;
            }
            case 8: {
                final Runnable runnable = (Runnable)payload;
                final ResultFuture.Completer completer = (ResultFuture.Completer)this.argument;
                // Runs a plain Runnable and completes the future with null on success. Any
                // Exception becomes a failure, but an Error still propagates out of run.
                try {
                    Object message = null;
                    runnable.run();
                    ((ResultFuture.CompleterImpl)completer).owner.complete(message);
                }
                catch (Exception exception2) {
                    ((ResultFuture.CompleterImpl)completer).owner.fail(exception2);
                }
                return;
            }
            case 7: {
                final Callable callable = (Callable)payload;
                final ResultFuture.Completer completer = (ResultFuture.Completer)this.argument;
                try {
                    // The Callable variant: the value returned by call becomes the future's
                    // result, so a call returning 42 completes the future with 42.
                    final Object call = callable.call();
                    ((ResultFuture.CompleterImpl)completer).owner.complete(call);
                }
                catch (Exception exception3) {
                    ((ResultFuture.CompleterImpl)completer).owner.fail(exception3);
                }
                return;
            }
            case 6: {
                final DeferredProvider provider = (DeferredProvider)payload;
                final ValueProvider value = (ValueProvider)this.argument;
                // The delegate may be set only once; a later call finds a non-empty delegate and
                // throws before the handler is touched.
                if (provider.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                final DeferredValue.Handler handler;
                // Swaps the handler out and the value in under the provider's lock, then notifies
                // outside the lock, so the callback does not run while the lock is held.
                synchronized (provider) {
                    handler = provider.handler;
                    provider.handler = null;
                    provider.delegate = value;
                }
                handler.onAvailable(value);
                return;
            }
            case 5: {
                final JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService)payload;
                final JobParameters params = (JobParameters)this.argument;
                final int c = JobInfoSchedulerService.c;
                // Reports the job as finished with false, which tells the system not to reschedule
                // it.
                jobInfoSchedulerService.jobFinished(params, false);
                return;
            }
            case 4: {
                final String queriedEvent = (String)payload;
                final String buttonText = (String)this.argument;
                Intrinsics.f(queriedEvent, "$queriedEvent");
                Intrinsics.f(buttonText, "$buttonText");
                final HashSet eventNames = EventSuggestionHandler.eventNames;
                EventSuggestionHandler.Companion.process(queriedEvent, buttonText, new float[0]);
                return;
            }
            case 3: {
                final PurchaseQueryClient client = (PurchaseQueryClient)payload;
                final Runnable queryRunnable = (Runnable)this.argument;
                final PurchaseQueryClient.Companion companion = PurchaseQueryClient.Companion;
                // When the exception reporter has this class disabled, the task does nothing;
                // otherwise any Throwable from the query goes to the reporter instead of being
                // thrown.
                if (ExceptionReporter.isDisabled(PurchaseQueryClient.class)) {
                    return;
                }
                try {
                    Intrinsics.f(client, "this$0");
                    Intrinsics.f(queryRunnable, "$queryPurchaseHistoryRunnable");
                    // Queries with a new list copied from the current purchases, so later changes
                    // to the client's list do not reach this query.
                    client.queryDetails(new ArrayList<>(client.purchases), queryRunnable);
                }
                catch (Throwable t) {
                    ExceptionReporter.handle(PurchaseQueryClient.class, t);
                }
                return;
            }
            case 2: {
                final String tree = (String)payload;
                final ViewTreeIndexer indexer = (ViewTreeIndexer)this.argument;
                final String tag = ViewTreeIndexer.TAG;
                if (ExceptionReporter.isDisabled(ViewTreeIndexer.class)) {
                    return;
                }
                try {
                    Intrinsics.f(tree, "$tree");
                    Intrinsics.f(indexer, "this$0");
                    // Hashes the tree text, so the indexer can compare it with the last digest it
                    // recorded.
                    byte[] bytes = tree.getBytes(TextCharsets.DEFAULT);
                    Intrinsics.e(bytes, "(this as java.lang.String).getBytes(charset)");
                    final String digest = HashUtils.hash("MD5", bytes);
                    final Date expiry = AccessToken.n;
                    final AccessToken token = AccessToken.b.b();
                    // An unchanged tree has already been sent
                    if (digest != null && Intrinsics.a(digest, indexer.lastDigest)) {
                        return;
                    }
                    // A null digest skips the comparison above, so the request is sent; the digest
                    // is passed along with the request.
                    indexer.sendRequest(ViewTreeIndexer.Companion.buildRequest(tree, token, SdkEnvironment.current()),
                            digest);
                }
                catch (Throwable t2) {
                    ExceptionReporter.handle(ViewTreeIndexer.class, t2);
                }
                return;
            }
            case 1: {
                final Integer statusCode = (Integer)payload;
                final List list = (List)this.argument;
                Intrinsics.f(list, "$processedEvents");
                // Dropped codes end the task without requeueing, and codes in neither list are
                // ignored too, so only retry codes reach the buffer.
                if (ListUtils.contains(EventRetryBuffer.droppedCodes, statusCode)) {
                    return;
                }
                if (!ListUtils.contains(EventRetryBuffer.retryCodes, statusCode)) {
                    return;
                }
                // After 5 requeues, the buffer is cleared and the counter reset; with retryCount
                // at 5, this batch is discarded along with every pending event.
                if (EventRetryBuffer.retryCount >= 5) {
                    EventRetryBuffer.pendingEvents().clear();
                    EventRetryBuffer.retryCount = 0;
                    return;
                }
                // Inserts the failed events at index 0, ahead of the events already pending, then
                // counts this retry.
                EventRetryBuffer.pendingEvents().addAll(0, (Collection)list);
                ++EventRetryBuffer.retryCount;
                return;
            }
            case 0: {
                final GraphRequestList.Callback2 callback2 = (GraphRequestList.Callback2)payload;
                final BatchCallbackRunner runner = (BatchCallbackRunner)this.argument;
                Intrinsics.f(callback2, "$callback");
                Intrinsics.f(runner, "this$0");
                ((GraphRequestList.CompletionCallback)callback2).onBatchCompleted();
                return;
            }
            case 11: {
                final CpuUsageSampler sampler = (CpuUsageSampler)payload;
                final Timer timer = (Timer)this.argument;
                final PerfLogger logger = CpuUsageSampler.logger;
                // Takes one CPU reading against the given timer; a null reading is skipped, so the
                // list holds only actual samples.
                final CpuReading reading = sampler.takeReading(timer);
                if (reading == null) {
                    return;
                }
                sampler.readings.add(reading);
                return;
            }
            case 12: {
                final MemoryUsageSampler sampler = (MemoryUsageSampler)payload;
                final Timer timer2 = (Timer)this.argument;
                final PerfLogger logger = MemoryUsageSampler.logger;
                // The same sampling step for memory: a null reading adds nothing.
                final MemoryReading reading = sampler.takeReading(timer2);
                if (reading == null) {
                    return;
                }
                sampler.readings.add(reading);
                return;
            }
            case 13: {
                // Cases 13 to 28 and the default only cast the two values to the parameter types
                // of the named SDK static method and call it, so the values must match those
                // types.
                com.inmobi.ads.controllers.a.a((com.inmobi.ads.controllers.a)payload, (JSONObject)this.argument);
                return;
            }
            case 14: {
                com.inmobi.ads.controllers.a.d((com.inmobi.ads.controllers.a)payload,
                        (com.inmobi.media.n9)this.argument);
                return;
            }
            case 15: {
                com.inmobi.ads.controllers.a.a((Context)payload, (com.inmobi.ads.controllers.a)this.argument);
                return;
            }
            case 16: {
                com.inmobi.ads.controllers.a.g.b((com.inmobi.ads.controllers.a)payload,
                        (WeakReference)this.argument);
                return;
            }
            case 17: {
                com.inmobi.ads.controllers.b.a((com.inmobi.ads.controllers.b)payload, (AdMetaInfo)this.argument);
                return;
            }
            case 18: {
                com.inmobi.ads.controllers.c.z((com.inmobi.ads.controllers.c)payload, (AdMetaInfo)this.argument);
                return;
            }
            case 19: {
                com.inmobi.ads.controllers.e.n((com.inmobi.ads.controllers.e)payload,
                        (com.inmobi.ads.banner.a)this.argument);
                return;
            }
            case 20: {
                com.inmobi.ads.controllers.e.t((com.inmobi.ads.controllers.e)payload, (Map)this.argument);
                return;
            }
            case 21: {
                com.inmobi.ads.controllers.e.m((com.inmobi.ads.controllers.e)payload, (String)this.argument);
                return;
            }
            case 22: {
                com.inmobi.media.cb.a((com.inmobi.media.cb)payload, this.argument);
                return;
            }
            case 23: {
                com.inmobi.media.n5.a((com.inmobi.media.n5)payload, (String)this.argument);
                return;
            }
            case 24: {
                com.inmobi.media.pa.b((String)payload, (Map)this.argument);
                return;
            }
            case 25: {
                com.inmobi.media.q5.a((com.inmobi.media.q5)payload, (com.inmobi.media.v7)this.argument);
                return;
            }
            case 26: {
                com.inmobi.media.r1.a((com.inmobi.media.r1)payload, (com.inmobi.media.s1)this.argument);
                return;
            }
            case 27: {
                com.inmobi.media.s7.D((com.inmobi.media.s7)payload, (AdMetaInfo)this.argument);
                return;
            }
            case 28: {
                // Here only argument is cast, and payload is passed on as a plain Object.
                final com.inmobi.media.x6 target = (com.inmobi.media.x6)this.argument;
                com.inmobi.media.x6.a(payload, target);
                return;
            }
            default: {
                // The default branch casts payload to SdkInitializationListener and argument to
                // String.
                InMobiSdk.c((SdkInitializationListener)payload, (String)this.argument);
            }
        }
    }
}
