/*
 * Follows the settings menu's Get my gift row into the collect-email screen. The submit button
 * must stay disabled for an invalid email and become enabled once a valid email is entered and the
 * checkbox is checked. Submitting must show CollectEmailSuccessFragment inside the screen's
 * sale_container, naming the email. The back end must also end up storing that email on the user,
 * which is read back with a GET on the user's record.
 */
package unnamed

import android.os.Looper
import genesis.nebula.R
import okhttp3.OkHttpClient
import okhttp3.Request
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

/** The settings' "Get my gift" row: the collect-email screen, its email on the back end, then its success screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class GetMyGiftTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theGiftsEmailIsSavedOnTheBackEndAndTheSuccessScreenShowsIt() {
        val activity = startAsReturningUser(backend)
        // The user id is needed later to read the stored record back from the server.
        val id = ((activity.application as InjectableApplication).generatedComponent() as AppComponentImpl).userInteractorProvider.get().getUserId()!!
        val settings = activity.openSettingsMenu()

        settings.tap(SettingsMenuItem.GetMyGift)
        val screen = settings.page as CollectEmailFragment
        val input = screen.viewBinding.emailInput.editView
        // Submit waits for a valid email.
        input.setText("not an email")
        assertFalse(screen.viewBinding.submitButton.isEnabled)
        input.setText("gift@example.com")
        screen.viewBinding.checkBox.isChecked = true
        assertTrue(screen.viewBinding.submitButton.isEnabled)
        screen.viewBinding.submitButton.performClick()
        // Runs the click's posted work before polling for the success fragment.
        shadowOf(Looper.getMainLooper()).idle()

        var success: CollectEmailSuccessFragment? = null
        idleUntil {
            // The success page lives in the collect-email screen's own child fragment manager, not
            // in the activity's.
            success = screen.childFragmentManager.findFragmentById(R.id.sale_container) as? CollectEmailSuccessFragment
            success?.isResumed == true
        }
        assertTrue(success!!.binding.description.text.contains("gift@example.com"))
        // Polls the server, since the email may be saved after the success page is already
        // visible.
        idleUntil { storedUser(id).get("email")?.asString == "gift@example.com" }
    }

    /** The user as the back end keeps it. */
    private fun storedUser(id: String) = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "users/$id").header("User", id).build())
        .execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").getAsJsonObject("user") }
}
