package unnamed

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import genesis.nebula.R

/**
 * The palmistry page as its presenter drives it (see PalmistryFragment): the skip button, the scan
 * button's click, the background, and the camera permission asked.
 */
interface PalmistryView {
    fun showSkipButton()
    fun bindScanClick()
    fun loadBackground()
    fun requestCameraPermission()
}

/** What the palmistry page calls on its presenter. */
interface PalmistryPresenter<in V> {
    fun attachView(view: V, savedInstanceState: Bundle?)
    fun detachView()
    fun bindScanClick()
    fun openScan()
    fun onContinueClick()
    fun onScanClicked()
}

/** The palmistry page's background: the hand picture of the app's images, shown over a plain colour while it loads. */
object PalmistryBackground {
    val url = AwsUrlResolver.awsPathToUrl("palmistry_background")
    val placeholder = R.drawable.bg_gradient_product_checked
}

/** The camera permission's request, as the palmistry page registers it. */
typealias RequestCameraPermissionContract = ActivityResultContracts.RequestPermission

/** An activity started for its result (the app's settings), as the palmistry page registers it. */
typealias StartSettingsForResultContract = ActivityResultContracts.StartActivityForResult
