/*
 * Covers the free PDF report's welcome page for a user without premium. Remote config supplies a
 * one-item report carousel, and the Horoscope feed's current page shows that report.
 * openTheWelcome finds the report by its text, taps it, and waits for the resumed welcome, whose
 * title must equal the report text. From there, one test taps the action and expects a
 * PresenterFragment; the other taps back and expects the welcome to be gone.
 */
package unnamed

import android.os.Looper
import android.view.View
import genesis.nebula.module.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * The free PDF report's welcome: a user without premium taps the Horoscope feed's report
 * (HoroscopeRouter.showError); the welcome shows the report, its action opens the free report's
 * paywall and its back closes it.
 */
@RunWith(RobolectricTestRunner::class)
class FreePdfReportWelcomeTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    /**
     * A one-report carousel built from compatibilityReport's fields. Values are interpolated raw
     * into the JSON text.
     */
    private val carousel = """{"reports":[{"type":"compatibility","icon":"${compatibilityReport.icon}",
        "text":"${compatibilityReport.text}","freemium_description":"${compatibilityReport.freemiumDescription}",
        "premium_title":"${compatibilityReport.premiumTitle}","premium_description":"${compatibilityReport.premiumDescription}",
        "product_id":"${compatibilityReport.productId}","old_product_id":"${compatibilityReport.oldProductId}"}]}"""

    private fun openTheWelcome(): Pair<MainActivity, WelcomeFreePdfReportFragment> {
        val activity = startAsReturningUser(backend, config = mapOf("upsale_report_carousel_config" to carousel))
        val page = activity.selectTab(MainTab.HOROSCOPE) as HoroscopeFragment
        val report = arrayListOf<View>()
        // The list is cleared on every poll so findViewsWithText does not pile up matches. While
        // the page holder is still null, the list stays empty and the wait goes on.
        idleUntil {
            page.getCurrentPageHolder()?.itemView
                ?.findViewsWithText(report.apply { clear() }, compatibilityReport.text, View.FIND_VIEWS_WITH_TEXT)
            report.isNotEmpty()
        }
        // The first view carrying the report text takes the tap.
        report.first().performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is WelcomeFreePdfReportFragment && it.isResumed } }
        val welcome = activity.supportFragmentManager.fragments.filterIsInstance<WelcomeFreePdfReportFragment>().single()
        assertEquals(compatibilityReport.text, welcome.binding.title.text.toString())
        return activity to welcome
    }

    @Test
    fun theWelcomesActionOpensTheFreeReportsPaywall() {
        val (activity, welcome) = openTheWelcome()
        welcome.binding.button.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is PresenterFragment } }
    }

    @Test
    fun theWelcomesBackClosesIt() {
        val (activity, welcome) = openTheWelcome()
        welcome.binding.backButton.performClick()
        // Drains the main looper once so work posted by the back press runs before polling starts.
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { activity.supportFragmentManager.fragments.none { it is WelcomeFreePdfReportFragment } }
    }
}
