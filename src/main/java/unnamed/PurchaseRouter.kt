package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * The partner result's view (ChoosePartnerResultFragment) as its presenter drives it: the loader
 * while the partner and report are made, the invitation card of an invited partner, and the
 * launcher the share sheet returns to.
 */
interface PurchaseRouter {

    val activityResultLauncher: ActivityResultLauncher<Intent>

    fun showPaymentResult(item: Pair<Credentials, PartnerItem>, report: PartnerReportItem, partnerName: String?)

    fun showLoading()

    fun hideLoading()
}
