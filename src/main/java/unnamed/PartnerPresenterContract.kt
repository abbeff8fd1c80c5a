package unnamed

import android.os.Bundle

/** The partner picker's presenter (CompatibilityPartnerPresenter) as its screen calls it. */
interface PartnerPresenterContract {

    fun attachView(view: FeedListener, args: Bundle?)

    fun unbindView()

    fun onResume()

    fun onPause()

    fun onBackClicked()

    fun onAddPartnerClicked()

    fun onAddCompatibilityPartnerNameClicked()
}
