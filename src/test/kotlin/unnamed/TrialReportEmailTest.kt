/*
 * Tests the trial report's email form, which showTheForm adds to the back stack over a returning
 * user's main activity, waiting until it resumes. The first test orders a paid report with two
 * subjects and checks both the order the Backend recorded and the requested-report list in shared
 * preferences. The second sends a free report with no answers and expects it to be kept as a free
 * report type with no order placed. The third backs out and expects nothing to be recorded.
 */
package unnamed

import android.os.Looper
import android.view.View
import genesis.nebula.R
import genesis.nebula.data.entity.config.FreeReportTypeEntity
import genesis.nebula.data.source.preferences.DeepMonetizationPreferences
import genesis.nebula.module.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * The trial report's email form (TrialReportEmailFragment with ReportPresenter). Its openers are
 * not reached from the start (QuizNavigator.openPaywall is called by the left-out
 * UpsaleReportPresenter2; PageNavigator.showDialog only for a trial offer, which QuizNavigator.openResult
 * opens), so the form is shown over the main activity directly. It shows the report's price from
 * billing; Send takes a valid email only, orders the report of the offer's answers at the back end
 * and closes the form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class TrialReportEmailTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    private fun showTheForm(activity: MainActivity, report: UpsaleReport, answers: ReportOnboardingData?): TrialReportEmailFragment {
        val form = TrialReportEmailFragment.newInstance(report, answers)
        activity.supportFragmentManager.beginTransaction().add(R.id.mainContainer, form).addToBackStack(null).commit()
        idleUntil { form.isResumed }
        return form
    }

    /**
     * Reaches the app's generated component so the tests can use its providers; either cast fails
     * at once if the application or component has another type.
     */
    private val MainActivity.graph get() = (application as InjectableApplication).generatedComponent() as AppComponentImpl

    @Test
    fun aValidEmailOrdersTheOfferedReportAndClosesTheForm() {
        val activity = startAsReturningUser(backend)
        val userId = activity.graph.userInteractorProvider.get().getUserId()!!
        // The answers fill ReportOnboardingData's fields as they stand: title and subtitle hold
        // the two names the order's subjects must list, and each name is paired with a millisecond
        // value and a Gender.
        val answers = ReportOnboardingData().apply {
            title = "Ann"; minPrice = 643_593_600_000L; fromTime = Gender.Female
            subtitle = "Bob"; maxPrice = 672_537_600_000L; toTime = Gender.Male
        }
        val form = showTheForm(activity, compatibilityReport, answers)
        assertEquals(activity.getString(R.string.report_upsales_success), form.binding.toolbar.title.text.toString())
        // The price group stays hidden until billing answers, so the price text is read only once
        // the group is visible.
        idleUntil { form.binding.groupPrice.visibility == View.VISIBLE }
        assertEquals("$34.99", form.binding.priceText.text.toString())

        // An address without a domain suffix leaves Send disabled; only the full address enables
        // it.
        form.binding.emailInput.editView.setText("report@example")
        assertFalse(form.binding.submitButton.isEnabled)
        form.binding.emailInput.editView.setText("report@example.com")
        assertTrue(form.binding.submitButton.isEnabled)
        form.binding.submitButton.performClick()
        // The form closes on Send, and closing it disposes the order's call: wait for the order first.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls the Backend on real time with short sleeps instead of idling the main looper, and
        // fails after ten seconds if no order has arrived.
        while (backend.api.reportOrdersOf(userId).isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // single() also fails if one Send produced more than one order.
        val order = backend.api.reportOrdersOf(userId).single()
        assertEquals("report@example.com", order.get("email").asString)
        // Names are compared in order, so the title's name must come before the subtitle's.
        assertEquals(listOf("Ann", "Bob"), order.getAsJsonArray("subjects").map { it.asJsonObject.get("name").asString })
        idleUntil { activity.supportFragmentManager.fragments.none { it is TrialReportEmailFragment } }
        // The requested list is one comma-joined string; the report's analytics name must be one
        // of its entries.
        val requested = activity.graph.sharedPreferencesProvider.get().getString("requested_upsale_report_id_list", null)
        assertTrue(requested.orEmpty().split(",").contains(compatibilityReport.analyticsNameOrDefault))
    }

    @Test
    fun theFreeReportWithoutAnswersIsRecordedAndNothingIsOrdered() {
        val activity = startAsReturningUser(backend)
        val userId = activity.graph.userInteractorProvider.get().getUserId()!!
        val report = createCompatibilityReport(activity)
        val form = showTheForm(activity, report, null)
        // For this report the toolbar shows the report's own text, not the success string used in
        // the paid case.
        assertEquals(report.text, form.binding.toolbar.title.text.toString())

        form.binding.emailInput.editView.setText("report@example.com")
        form.binding.submitButton.performClick()
        idleUntil { activity.supportFragmentManager.fragments.none { it is TrialReportEmailFragment } }
        // Built by hand over the graph's shared preferences, so it reads the same store the form
        // wrote to.
        val preferences = DeepMonetizationPreferences().apply { sharedPreferences = activity.graph.sharedPreferencesProvider.get() }
        assertEquals(listOf(FreeReportTypeEntity.Compatibility), preferences.getFreeReportTypes())
        assertTrue(backend.api.reportOrdersOf(userId).isEmpty())
    }

    @Test
    fun backClosesTheFormWithoutSending() {
        val activity = startAsReturningUser(backend)
        val form = showTheForm(activity, compatibilityReport, null)
        form.binding.toolbar.backButton.performClick()
        idleUntil { activity.supportFragmentManager.fragments.none { it is TrialReportEmailFragment } }
        // Backing out must leave the requested list absent or empty.
        assertTrue(activity.graph.sharedPreferencesProvider.get().getString("requested_upsale_report_id_list", null).isNullOrEmpty())
    }
}
