package unnamed

import android.os.Looper
import genesis.nebula.R
import genesis.nebula.module.onboarding.common.model.Place
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * The compatibility report's email step with the report onboarding's answers (UiState.Failed with
 * its tariff; its opener, the report onboarding's PageNavigator, is not built, so the screen is
 * shown over the main activity): the order reaches the back end with both people and the email,
 * and the report is recorded as requested, so it is not offered again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ReportEmailOrderTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theEmailOrdersTheReportForBothPeopleAndTheReportIsNotOfferedAgain() {
        val activity = startAsReturningUser(backend)
        val graph = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        val userId = graph.userInteractorProvider.get().getUserId()!!
        val answers = ReportOnboardingData().apply {
            title = "Ann"; minPrice = 643_593_600_000L; fromDate = Place("Kyiv", 50.45, 30.52); fromTime = Gender.Female
            subtitle = "Bob"; maxPrice = 672_537_600_000L; toTime = Gender.Male
        }
        val screen = CollectEmailFragment.newInstance(UiState.Failed(compatibilityReport, answers))
        activity.supportFragmentManager.beginTransaction().add(R.id.mainContainer, screen).addToBackStack(null).commit()
        idleUntil { screen.isResumed }

        screen.viewBinding.emailInput.editView.setText("report@example.com")
        screen.viewBinding.checkBox.isChecked = true
        screen.viewBinding.submitButton.performClick()
        // The screen closes on submit, and closing it disposes the order's call: the main looper
        // waits until the order is in, as the call outruns the closing on a device.
        val deadline = System.currentTimeMillis() + 10_000
        while (backend.api.reportOrdersOf(userId).isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val order = backend.api.reportOrdersOf(userId).single()
        assertEquals("report@example.com", order.get("email").asString)
        val (user, partner) = order.getAsJsonArray("subjects").map { it.asJsonObject }
        assertEquals(listOf("Ann", "1990-05-25", "female", "Kyiv", "partner_1"), listOf(
            user.get("name").asString, user.get("birth_date").asString, user.get("gender").asString,
            user.getAsJsonObject("birth_place").get("place").asString, user.get("assigned_to").asString,
        ))
        assertEquals(listOf("Bob", "1991-04-25", "male", "partner_2"), listOf(
            partner.get("name").asString, partner.get("birth_date").asString, partner.get("gender").asString, partner.get("assigned_to").asString,
        ))
        val requested = graph.sharedPreferencesProvider.get().getString("requested_upsale_report_id_list", null)
        assertTrue(requested.orEmpty().split(",").contains(compatibilityReport.analyticsNameOrDefault))
    }
}
