/*
 * A BaseScreenView that can also be told to stop.
 */
package unnamed

public interface ScreenLifecycle : BaseScreenView {
    public fun stop()
}
