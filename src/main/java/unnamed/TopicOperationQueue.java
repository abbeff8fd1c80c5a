/*
 * Queue of topic operation strings, loaded from SharedPreferences where they are stored as one
 * string under a fixed key with items joined by commas. fromPreferences builds the queue and fills
 * pending from that stored string.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TopicOperationQueue {
    public final Executor executor;
    public final ArrayDeque<String> pending = new ArrayDeque<>();
    public final SharedPreferences prefs;
    public final String queueKey;
    public final String separator;

    public TopicOperationQueue(SharedPreferences prefs, Executor executor) {
        this.prefs = prefs;
        this.queueKey = "topic_operation_queue";
        this.separator = ",";
        this.executor = executor;
    }

    public static TopicOperationQueue fromPreferences(SharedPreferences prefs, Executor executor) {
        TopicOperationQueue queue = new TopicOperationQueue(prefs, executor);
        // Pending is cleared and refilled while its lock is held, so no other code synchronized on
        // it can see a half-loaded queue.
        synchronized (queue.pending) {
            queue.pending.clear();
            String string = queue.prefs.getString(queue.queueKey, "");
            // Only a stored string that contains a comma is split: "a" loads nothing, while "a,"
            // loads "a".
            if (!TextUtils.isEmpty(string) && string.contains(queue.separator)) {
                // The -1 limit keeps trailing empty pieces, and the loop below skips them, so
                // "a,,b," loads "a" and "b".
                String[] items = string.split(queue.separator, -1);
                if (items.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String item : items) {
                    if (!TextUtils.isEmpty(item)) {
                        queue.pending.add(item);
                    }
                }
            }
        }
        return queue;
    }
}
