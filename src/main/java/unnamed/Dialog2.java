/*
 * Contract for a dialog that can be shown, dismissed, checked for visibility and asked for its
 * configuration.
 */
package unnamed;

public interface Dialog2 {
    void dismiss();

    DialogConfig getConfig();

    boolean isShowing();

    void show();
}
