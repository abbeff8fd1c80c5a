/*
 * Coalesces list-update notifications before passing them to the wrapped callback: runs of
 * inserts, removes or changes that touch or overlap are merged into one pending range, and any
 * other kind of update, a move, or flush sends the pending range first. The pending batch lives in
 * the public pending fields and state, so callers must call flush after their last update or the
 * final batch is never delivered.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Merges consecutive updates of the same kind and forwards them to the wrapped callback.
 */
public final class BatchingListUpdateCallback implements ListUpdateCallback {

    public Object pendingPayload = null;

    public final ListUpdateCallback callback;
    public int pendingPosition = -1;
    public int pendingCount = -1;
    /**
     * TYPE_ constant of the pending batch; TYPE_NONE means there is nothing to send.
     */
    public int state = 0;
    static final int TYPE_NONE = 0;
    static final int TYPE_ADD = 1;
    static final int TYPE_REMOVE = 2;
    static final int TYPE_CHANGE = 3;

    public BatchingListUpdateCallback(@NonNull ListUpdateCallback callback) {
        this.callback = callback;
    }

    /**
     * Dispatches the pending batched update, if any, to the wrapped callback.
     */
    public final void flush() {
        switch (state) {
            case TYPE_NONE:
                // Nothing to dispatch
                return;
            case TYPE_ADD:
                callback.onInserted(pendingPosition, pendingCount);
                break;
            case TYPE_REMOVE:
                callback.onRemoved(pendingPosition, pendingCount);
                break;
            case TYPE_CHANGE:
                callback.onChanged(pendingPosition, pendingCount, pendingPayload);
                break;
        }
        pendingPayload = null;
        state = TYPE_NONE;
    }

    @Override
    public final void onInserted(int position, int count) {
        // Merges when the insert lands inside or just after the pending block, e.g. pending
        // position 5 with count 3, then 2 inserted at 8, gives position 5 with count 5.
        if (state == TYPE_ADD && position >= pendingPosition
                && position <= pendingPosition + pendingCount) {
            pendingCount += count;
            pendingPosition = Math.min(position, pendingPosition);
            return;
        }
        flush();
        pendingPosition = position;
        pendingCount = count;
        state = TYPE_ADD;
    }

    @Override
    public final void onRemoved(int position, int count) {
        // Merges when the pending removal starts inside or at the end of the new span, e.g.
        // pending position 4 with count 2, then 2 removed at 3, gives position 3 with count 4.
        if (state == TYPE_REMOVE && pendingPosition >= position
                && pendingPosition <= position + count) {
            pendingCount += count;
            pendingPosition = position;
            return;
        }
        flush();
        pendingPosition = position;
        pendingCount = count;
        state = TYPE_REMOVE;
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        // Moves are never batched, so the pending batch goes out first to keep the order of
        // updates.
        flush();
        callback.onMoved(fromPosition, toPosition);
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        if (state == TYPE_CHANGE) {
            // Changes merge only when they overlap or touch and carry the same payload by
            // reference; the result is their union, e.g. pending 2 with count 3 plus a change at 4
            // with count 4 gives 2 with count 6.
            if (position <= pendingPosition + pendingCount
                    && position + count >= pendingPosition
                    && pendingPayload == payload) {
                int previousEnd = pendingPosition + pendingCount;
                pendingPosition = Math.min(position, pendingPosition);
                pendingCount = Math.max(previousEnd, position + count) - pendingPosition;
                return;
            }
        }
        flush();
        pendingPosition = position;
        pendingCount = count;
        pendingPayload = payload;
        state = TYPE_CHANGE;
    }
}
