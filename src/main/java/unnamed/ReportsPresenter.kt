package unnamed

import android.os.Bundle

/**
 * The report screen's presenter (CompatibilityReportPresenter) as its screen
 * (CompatibilityDetailsFragment) calls it (see the screen's calls): bound with the report the
 * arguments name, started and stopped with the screen, the loading animation's end, the unlock and
 * retry buttons, the list's end, and back.
 */
interface ReportsPresenter<V> {

    fun attachView(view: V, arguments: Bundle?)

    fun detachView()

    fun onStart()

    fun onStop()

    fun onAnimationFinished()

    fun onUnlockClick()

    fun onRetry()

    fun loadNextPage()

    fun onBackPressed()
}
