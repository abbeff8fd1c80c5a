/*
 * Sends a periodic heartbeat event and schedules a follow-up check after the cached heartbeat
 * interval. stop() cancels both the pending runnable and the scheduled check.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Date;

public final class HeartbeatManager {

    public boolean cancelled = true;
    public Runnable heartbeatTask;
    public HeartbeatData heartbeatData;

    /**
     * Sends the event first, then schedules the check only when the cache is initialized. With no
     * cache, the chain ends after this send.
     */
    public final Runnable heartbeatRunnable = new Runnable() {
        @Override
        public final void run() {
            new EventData("AdColony.heartbeat", 1).send();
            HeartbeatManager heartbeatManager = HeartbeatManager.this;
            heartbeatManager.getClass();
            if (!SdkHelper.isCacheInitialized()) return;

            TaskScheduler.Countdown countdown = new TaskScheduler.Countdown(SdkHelper.getOrCreateCache().heartbeatInterval);
            heartbeatManager.heartbeatTask = new HeartbeatCheck(heartbeatManager, countdown);
            TaskScheduler.schedule(heartbeatManager.heartbeatTask, countdown.delay());
        }
    };

    /**
     * Cancelling both tasks covers either stage of the cycle: before the event is sent, or while
     * the check waits.
     */
    public final void stop() {
        this.cancelled = true;
        TaskScheduler.cancel(this.heartbeatRunnable);
        TaskScheduler.cancel(this.heartbeatTask);
        this.heartbeatTask = null;
    }
    public static final class HeartbeatData {
        public final JsonObjectWrapper payload;

        /**
         * With a null source, the payload starts empty. Either way, the current time in the shared
         * timestamp format is written under heartbeatLastTimestamp.
         */
        public HeartbeatData(JsonObjectWrapper source) {
            this.payload = source != null ? source.getObject("payload") : new JsonObjectWrapper();
            AppHelpers.putString2(this.payload, "heartbeatLastTimestamp", DateFormats.TIMESTAMP_FORMAT.format(new Date()));
        }


        @Override
        @NonNull
        public final String toString() {
            return this.payload.toString();
        }
    }
}
