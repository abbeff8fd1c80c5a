/*
 * View contract for turning progress on and off, plus an empty state.
 */
package unnamed;

public interface ProgressView extends FragmentHelperContract {
    void hideProgress();

    void showEmpty();

    void showProgress();
}
