/*
 * Declares what the astrologer profile screen can do: loader and content visibility, the toolbar,
 * snackbar messages, notification dialog data, bottom-sheet offers and launching settings.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface AstrologerProfileView : FragmentHelperContract {
    fun showLoader()
    fun showContent()
    fun hideContent()
    fun showAstrologer(intent: NotificationDialogData)
    /** Opens the app's notification settings through the screen's [intent] launcher. */
    fun launchActivity(intent: ActivityResultLauncher<Intent>)
    fun showOffer(space: BottomSheetInfo)
    fun setToolbarVisibility(isVisible: Boolean)
    fun showSnakeBar(message: String)
}
