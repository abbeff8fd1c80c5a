/*
 * Single-method callback that signals completion through onDone, which takes no arguments.
 */
package unnamed;

public interface Completable<S> {
    void onDone();
}
