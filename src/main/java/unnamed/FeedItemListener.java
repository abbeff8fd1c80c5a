/*
 * Callback that receives a FeedItem through a single onEvent method.
 */
package unnamed;

public interface FeedItemListener {
    void onEvent(FeedItem feedItem);
}
