package unnamed

import android.content.Intent

interface AstrologerProfileView : FragmentHelperContract {
    fun showLoader()
    fun showContent()
    fun hideContent()
    fun showAstrologer(intent: NotificationDialogData)
    /**
     * The Intent arrives wrapped in ResultCallback18, not as a bare Intent.
     */
    fun launchActivity(intent: ResultCallback18<Intent>)
    fun showOffer(space: BottomSheetInfo)
}
