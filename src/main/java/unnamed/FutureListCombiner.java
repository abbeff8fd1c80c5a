/*
 * Waits on a list of futures as one combined result for a completer, with a timeout. resolveTag
 * wraps a copy of the list in a combined future and schedules a TimeoutTask to run after the
 * timeout. It links the completer's future to the combined one and registers a callback that gets
 * the outcome, the completer and the scheduled timeout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FutureListCombiner
implements CompleterFuture.Resolver {
    public final boolean allMustComplete;
    public final List futures;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    public final long timeout;

    public FutureListCombiner(ArrayList futures, ScheduledExecutorService scheduler, Executor executor) {
        this.futures = futures;
        this.scheduler = scheduler;
        this.executor = executor;
        // Fixed at 5000 ms, with allMustComplete false; the constructor offers no way to change
        // either.
        this.timeout = 5000L;
        this.allMustComplete = false;
    }

    @Override
    public final String resolveTag(CompleterFuture.Completer completer) {
        Executor executor = this.executor;
        long timeout = this.timeout;
        // The combination works on a copy, so later changes to the futures list do not affect it.
        CombinedFuture combinedFuture = new CombinedFuture<>(new ArrayList<>(this.futures), false, AnalyticsHelper.directExecutor());
        TimeoutTask timeoutTask = new TimeoutTask(executor, combinedFuture, completer, timeout);
        ScheduledFuture scheduledFuture = this.scheduler.schedule(timeoutTask, timeout, TimeUnit.MILLISECONDS);
        ProxyFuture proxyFuture = new ProxyFuture(combinedFuture, 1);
        ResolvableFutureBase voidFuture = completer.voidFuture;
        // Cancelling the completer's future also reaches the combined future.
        if (voidFuture != null) {
            voidFuture.addListener(proxyFuture, executor);
        }
        CompletionCallback completionCallback = new CompletionCallback(this.allMustComplete, completer, scheduledFuture);
        combinedFuture.addListener(new Futures.FutureCallbackRunner<>(combinedFuture, completionCallback), executor);
        // The tag is the same on every call and does not depend on the futures.
        return "surfaceList";
    }
}
