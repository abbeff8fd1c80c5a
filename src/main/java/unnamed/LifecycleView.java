/*
 * Extends ViewPresenter with start, resume, pause and stop lifecycle callbacks.
 */
package unnamed;

public interface LifecycleView<V> extends ViewPresenter<V> {
    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
