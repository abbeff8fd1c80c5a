/*
 * Robolectric tests of the alert-me frequency and contact-channel screens, each added over the
 * main activity for a returning user against a Backend. The user id is captured from the injected
 * component in the start callback so the alerts the backend stored for that user can be read back.
 * One test picks a frequency in the Compose UI and presses the alert button. The other posts one
 * collect event per channel on the EventBus. Both wait until one alert exists and the screen is
 * gone, then check its fields.
 */
package unnamed

import androidx.core.os.bundleOf
import genesis.nebula.R
import genesis.nebula.module.astrologer.chat.flow.alert.collectcontacts.AlertMeCollectRootFragment
import genesis.nebula.module.astrologer.chat.flow.alert.collectcontacts.AlertMeCollectRootFragment.Model.AlertChannel
import genesis.nebula.module.astrologer.chat.flow.alert.frequency.AlertMeFrequencyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The alert-me frequency and contacts screens for a returning user. Nothing in the tree opens them,
 * so each test shows its screen in the main activity over the tabs; the graph injects it.
 */
@RunWith(RobolectricTestRunner::class)
class AlertMeFlowTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theChosenFrequencyIsSubscribedAndTheScreenCloses() {
        // Empty until the start callback runs; startAsReturningUser returns after that, so later
        // reads see the real id.
        var userId = ""
        val activity = startAsReturningUser(backend) { userId = it.userInteractorProvider.get().getUserId()!! }
        val screen = AlertMeFrequencyFragment().apply {
            // The astrologer id in the model is what the backend stores as specialist_id.
            arguments = bundleOf("model" to AlertMeFrequencyFragment.Model(ScreenFlow.Chat, "astro-3"))
        }
        FragmentUtils.addFragmentAnimated(activity, screen, R.id.mainContainer, true)
        val always = activity.getString(R.string.alert_me_frequency_always)
        // The frequency options are Compose nodes, so the wait pumps frames until the option's
        // text is shown, then taps it by that text.
        framesUntil { activity.composeNodes().any { it.shownText() == always } }

        activity.tap(always)
        // Waits until the view model holds Always before pressing the button, so the subscription
        // is sent with that type.
        framesUntil { screen.viewModel.frequencyState.value.type.name == "Always" }
        activity.tap(activity.getString(R.string.alert_me_button))
        // Both conditions matter: an alert stored and the screen removed, so the test sees the
        // request and the close.
        idleUntil { backend.api.alertsOf(userId).isNotEmpty() && !screen.isAdded }
        val alert = backend.api.alertsOf(userId).single()
        assertEquals("astro-3", alert.get("specialist_id").asString)
        assertEquals("always", alert.get("type").asString)
    }

    @Test
    fun takingEveryChannelSubscribesByThoseChannelsAndClosesTheScreen() {
        var userId = ""
        val activity = startAsReturningUser(backend) { userId = it.userInteractorProvider.get().getUserId()!! }
        // The model offers Email and Push only; SMS is not among the channels.
        val model = AlertMeCollectRootFragment.Model("astro-3", AstrologerStatus.OFFLINE, arrayListOf(AlertChannel.Email, AlertChannel.Push))
        val screen = AlertMeCollectRootFragment().apply { arguments = bundleOf("model" to model) }
        FragmentUtils.addFragmentAnimated(activity, screen, R.id.mainContainer, true)
        idleUntil { screen.isResumed }

        // One event per offered channel. After both, the stored settings have email and push true
        // and sms false.
        EventBus.post(AlertMeCollectEvent(AlertChannel.Email))
        EventBus.post(AlertMeCollectEvent(AlertChannel.Push))
        idleUntil { backend.api.alertsOf(userId).isNotEmpty() && !screen.isAdded }
        val settings = backend.api.alertsOf(userId).single().getAsJsonObject("settings")
        assertEquals(listOf(true, true, false), listOf("email", "push", "sms").map { settings.get(it).asBoolean })
    }
}
