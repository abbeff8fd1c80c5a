package unnamed

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import genesis.nebula.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * A report's sale screen for a returning user. Its opener in the tree (FragmentRouter5.showProduct,
 * the horoscope feed's router) is not in the build yet, so the test opens it as that router does.
 * The product comes from the Play Store stand-in, which takes no payment.
 */
@RunWith(RobolectricTestRunner::class)
class ReportSaleTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theCompatibilityReadingShowsItsProductAndItsPurchaseEndsUnpaid() {
        val activity = startAsReturningUser(backend)
        val screen = AstrologerReportsFragment().apply {
            arguments = bundleOf("upsale_report_key" to compatibilityReport)
        }
        FragmentUtils.addFragmentAnimated(activity, screen, R.id.mainContainer, true)

        // The report's product and its old price, as the store sells them.
        idleUntil { screen.isResumed && screen.binding.price.text.isNotEmpty() }
        assertEquals(compatibilityReport.premiumTitle, screen.binding.title.text.toString())
        assertTrue(screen.binding.price.text.contains("19.99"))
        assertTrue(screen.binding.highlight.text.contains("34.99"))

        // The store takes no payment: the purchase's error shows over the screen, no report opens.
        screen.binding.actionButton.performClick()
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        assertEquals(0, screen.childFragmentManager.fragments.size)

        // Its retry button closes the error, leaving the screen to buy again.
        val retry = arrayListOf<View>()
        popup.contentView.findViewsWithText(retry, activity.getString(R.string.common_retry), View.FIND_VIEWS_WITH_TEXT)
        retry.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(popup.isShowing)
        assertTrue(screen.isResumed)
    }
}
