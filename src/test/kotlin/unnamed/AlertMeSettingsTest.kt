/*
 * Robolectric tests of an astrologer's alert settings screen in Compose, added over the main
 * activity for a returning user against a Backend. show starts the app, keeps the user id from the
 * injected component, adds the screen and pumps frames until the card's name text appears. Tests
 * then tap by shown text. Saving and turning alerts off both go through a confirm dialog, and the
 * Continue button on that dialog is what sends the subscription. Results are read back from the
 * alerts the backend holds for that user.
 */
package unnamed

import androidx.core.os.bundleOf
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.astrologer.chat.flow.alert.frequency.AlertMeFrequencyFragment
import genesis.nebula.module.astrologer.chat.flow.alert.settingsprofile.AlertMeSettingsProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * An astrologer's alert settings for a returning user. Nothing in the tree opens the screen, so the
 * test shows it in the main activity over the tabs; the graph injects it.
 */
@RunWith(RobolectricTestRunner::class)
class AlertMeSettingsTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    /**
     * Returns the activity and the id of the user the app signed in as, once the astrologer card
     * is on screen.
     */
    private fun show(): Pair<MainActivity, String> {
        var userId = ""
        val activity = startAsReturningUser(backend) { userId = it.userInteractorProvider.get().getUserId()!! }
        val screen = AlertMeSettingsProfileFragment().apply {
            arguments = bundleOf("model" to AlertMeSettingsProfileFragment.Model(AstrologerStatus.OFFLINE, "astro-3", "Mira Vale (sample)"))
        }
        FragmentUtils.addFragmentAnimated(activity, screen, R.id.mainContainer, true)
        framesUntil { activity.composeNodes().any { it.shownText() == "Mira Vale (sample)" } }
        return activity to userId
    }

    /**
     * Looks at the activity's top-level fragments only, which is where the screen was added.
     */
    private fun MainActivity.settingsShown() = supportFragmentManager.fragments.any { it is AlertMeSettingsProfileFragment }

    @Test
    fun theSwitchedChannelsAreSavedOnceConfirmedAndTheScreenCloses() {
        val (activity, userId) = show()
        // Taps the email and push channel switches. After saving and confirming, the backend holds
        // email true and push and sms false.
        activity.tap(activity.getString(R.string.alert_me_channel_email))
        activity.tap(activity.getString(R.string.alert_me_channel_push))
        activity.tap(activity.getString(R.string.alert_me_settings_save))
        // Save first shows the submit dialog; nothing is sent until its Continue is tapped.
        framesUntil { activity.composeNodes().any { it.shownText() == activity.getString(R.string.alert_me_submit_title) } }
        activity.tap(activity.getString(R.string.alert_action_continue))

        idleUntil { backend.api.alertsOf(userId).isNotEmpty() && !activity.settingsShown() }
        val settings = backend.api.alertsOf(userId).single().getAsJsonObject("settings")
        assertEquals(listOf(true, false, false), listOf("email", "push", "sms").map { settings.get(it).asBoolean })
    }

    @Test
    fun turningAlertsOffAsksFirstThenSubscribesWithNever() {
        val (activity, userId) = show()
        // Turning off asks first. Cancel closes the dialog and stores nothing, as the empty alert
        // list shows.
        activity.tap(activity.getString(R.string.alert_me_settings_turn_off))
        framesUntil { activity.composeNodes().any { it.shownText() == activity.getString(R.string.alert_me_cancel_title) } }
        activity.tap(activity.getString(R.string.alert_action_cancel))
        framesUntil { activity.composeNodes().none { it.shownText() == activity.getString(R.string.alert_me_cancel_title) } }
        assertEquals(emptyList<Any>(), backend.api.alertsOf(userId))

        // The second time Continue is tapped, and the stored subscription has type never while the
        // screen closes.
        activity.tap(activity.getString(R.string.alert_me_settings_turn_off))
        framesUntil { activity.composeNodes().any { it.shownText() == activity.getString(R.string.alert_me_cancel_title) } }
        activity.tap(activity.getString(R.string.alert_action_continue))
        idleUntil { backend.api.alertsOf(userId).isNotEmpty() && !activity.settingsShown() }
        assertEquals("never", backend.api.alertsOf(userId).single().get("type").asString)
    }

    @Test
    fun theProfileCardOpensTheFrequencyForThisAstrologer() {
        val (activity, _) = show()
        // Tapping the profile card by its shown name opens the frequency screen, which must reach
        // resumed.
        activity.tap("Mira Vale (sample)")
        idleUntil { activity.supportFragmentManager.fragments.any { it is AlertMeFrequencyFragment && it.isResumed } }
    }
}
