/*
 * Callback that accepts a string together with a RefreshAction.
 */
package unnamed;

public interface RefreshActionCallback {
    void accept(String str, RefreshAction refreshAction);
}
