/*
 * Marks one pending sync request as finished: onResult drops its key from
 * SyncCache.pendingRequests, sets the shared completed flag, and reports completion once no
 * request is left.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultCallback13 implements ResultListener {
    public final AtomicBoolean completed;
    public final String key;

    public ResultCallback13(String key, AtomicBoolean completed) {
        this.key = key;
        this.completed = completed;
    }

    @Override
    public final void onResult(Object obj) {
        LoadResult loadResult = (LoadResult) obj;
        HashMap pending = SyncCache.pendingRequests;
        pending.remove(this.key);
        this.completed.set(true);
        if (pending.size() == 0) {
            SyncCache.notifyCompleted(true);
        }
    }
}
