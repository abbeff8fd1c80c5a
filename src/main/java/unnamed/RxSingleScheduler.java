/*
 * Runs scheduled work on one shared background thread. The constructor creates a one-thread
 * scheduled pool, and both direct scheduling and every worker send tasks to that same pool, so
 * tasks run one after another. Each worker tracks its tasks in a composite, so disposing a worker
 * cancels only what it scheduled. Direct tasks are tracked only by the disposable returned to the
 * caller. Every runnable passes through the plugin hook before it is wrapped. A rejected
 * submission is reported to the plugin error handler and answered with an empty disposable instead
 * of an exception.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class RxSingleScheduler extends Scheduler {
    public static final RxThreadFactory THREAD_FACTORY;
    public final AtomicReference<ScheduledExecutorService> executor;

    public static final class SingleWorker extends Worker {
        public final CompositeDisposable tasks;
        public final ScheduledExecutorService executor;

        /**
         * Volatile so that a dispose on one thread is seen by later schedule calls on other
         * threads.
         */
        public volatile boolean disposed;

        public SingleWorker(ScheduledExecutorService scheduledExecutorService) {
            this.executor = scheduledExecutorService;
            this.tasks = new CompositeDisposable();
        }

        @Override
        public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            Future<?> future;
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            runnable = RxJavaPlugins.onSchedule(runnable);
            ScheduledRunnable task =
                    new ScheduledRunnable(runnable, this.tasks);
            // The task joins the composite before it is submitted, so disposing the worker also
            // reaches tasks that have not started yet.
            this.tasks.add(task);
            try {
                // A delay of zero or less goes straight to submit; for example a delay of -5 runs
                // as soon as the single thread is free.
                if (delay <= 0) {
                    future = this.executor.submit((Callable) task);
                } else {
                    future = this.executor.schedule((Callable) task, delay, timeUnit);
                }
                task.setFuture(future);
                return task;
            } catch (RejectedExecutionException ex) {
                // A rejected submission disposes the whole worker, so every later schedule on it
                // returns the empty disposable at once.
                dispose();
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }

        @Override
        public void dispose() {
            // This guard makes dispose idempotent; a second call does not touch the composite
            // again.
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            this.tasks.dispose();
        }
    }

    static {
        ScheduledExecutorService warmUpPool =
                Executors.newScheduledThreadPool(0);
        warmUpPool.shutdown();
        // Thread priority comes from the rx2.single-priority system property, default 5, clamped
        // to 1 through 10; for example 15 becomes 10 and 0 becomes 1.
        THREAD_FACTORY =
                new RxThreadFactory(
                        "RxSingleScheduler",
                        Math.max(
                                1,
                                Math.min(
                                        10,
                                        Integer.getInteger("rx2.single-priority", 5).intValue())),
                        true);
    }

    public RxSingleScheduler() {
        RxThreadFactory threadFactory = THREAD_FACTORY;
        AtomicReference<ScheduledExecutorService> atomicReference = new AtomicReference<>();
        this.executor = atomicReference;
        ScheduledExecutorService service =
                Executors.newScheduledThreadPool(1, threadFactory);
        // The pool is registered in the shared map only when purging is enabled and the pool is a
        // ScheduledThreadPoolExecutor.
        if (SchedulerPoolFactory.PURGE_ENABLED && (service instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) service;
            SchedulerPoolFactory.POOLS.put(scheduledThreadPoolExecutor, service);
        }
        // lazySet is an ordered write without a full fence; readers get the pool through the
        // AtomicReference.
        atomicReference.lazySet(service);
    }

    @Override
    public Worker createWorker() {
        // Each worker gets the same single-thread pool, so workers differ only in which tasks they
        // track, not in where the tasks run.
        return new SingleWorker(this.executor.get());
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        Future<?> future;
        runnable = RxJavaPlugins.onSchedule(runnable);
        ScheduledDirectTask task =
                new ScheduledDirectTask(runnable);
        try {
            if (delay <= 0) {
                // No composite is involved here; the returned task is the only handle that can
                // cancel this work.
                future = this.executor.get().submit(task);
            } else {
                future = this.executor.get().schedule(task, delay, timeUnit);
            }
            task.setFuture(future);
            return task;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }
}
