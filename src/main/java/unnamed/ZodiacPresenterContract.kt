package unnamed

import android.os.Bundle

/**
 * The zodiac list's presenter (ZodiacPartnerPresenter) as its screen (ZodiacFragment) calls it (see
 * both): bound with the screen's arguments, the lifecycle, a sign's tap, and back.
 */
interface ZodiacPresenterContract<V> {

    fun attachView(view: V, arguments: Bundle?)

    fun unbindView()

    fun onResume()

    fun onPause()

    fun onItemClick(index: Int?)

    fun onBackClicked()
}
