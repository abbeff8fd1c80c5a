/*
 * A task action that only logs that a cache write happened.
 */
package unnamed;

public final class CacheWriteLogger implements TaskAction {
    @Override
    public final void run() {
        ViewUtils2.log("Wrote to cache");
    }
}
