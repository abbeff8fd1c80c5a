/*
 * View contract for a reports screen, covering loading, refreshing, error, empty and item states,
 * offers and banners, messages, an activity result launcher and a back-press callback setter.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface ReportsScreen {

    fun setRefreshing(isRefreshing: Boolean)

    fun hideKeyboard()

    fun close()

    fun showLoading()

    fun hideLoading()

    fun showErrorState()

    fun showState(errorState: ErrorKind)

    fun showItems(items: List<CalendarModel>)

    fun showEmpty()

    fun updateUi()

    fun showOffer(advisorChatOffer: PartnerReportItem)

    fun showBanner(promo: () -> Unit)

    fun showRetry()

    fun showMessage(message: String?)

    fun getIntentLauncher(): ActivityResultLauncher<Intent>

    fun setOnBackPressed(onBackPressed: () -> Unit)
}
