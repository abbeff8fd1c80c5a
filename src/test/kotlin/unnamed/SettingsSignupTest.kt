package unnamed

import genesis.nebula.R
import genesis.nebula.data.source.preferences.UserPreferences
import genesis.nebula.module.common.signup.SettingsSignupFragment
import genesis.nebula.module.login.email.AuthWithEmailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * The settings' sign-up (SettingsSignupFragment; nothing in the tree opens it, so it is shown in
 * the main activity directly) for a returning user without an account: its email sign-up refuses
 * another account's email with another password; a free one signs the user up on the back end,
 * the stored user has the email, and the screen closes over the tabs.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsSignupTest {

    @After
    fun dropBusSubscribers() = StickyEventBus.subscriptions.keys.toList().forEach(StickyEventBus::unsubscribe)

    @Test
    fun anEmailSignUpFromTheSettingsStoresTheEmailAndCloses() {
        Backend().start().use { backend ->
            signUpElsewhere(backend, "bea@example.com", "secret1")
            val activity = startAsReturningUser(backend)
            val manager = activity.supportFragmentManager
            manager.beginTransaction().add(R.id.mainContainer, SettingsSignupFragment()).addToBackStack(null).commit()
            idleUntil {
                (manager.findFragmentById(R.id.mainContainer) as? SettingsSignupFragment)
                    ?.childFragmentManager?.findFragmentById(R.id.settingsSignupContainer)?.view != null
            }
            val screen = manager.findFragmentById(R.id.mainContainer) as SettingsSignupFragment
            val form = (screen.childFragmentManager.findFragmentById(R.id.settingsSignupContainer) as AuthWithEmailFragment).binding!!.emailForm

            // Another account's email (with another password) is refused by the back end; the screen stays.
            form.emailView.editView.setText("bea@example.com")
            form.passwordView.editView.setText("mine12")
            form.submitButton.performClick()
            idleUntil { form.errorView.text.toString() == "Wrong email or password" }
            assertTrue(screen.isResumed)

            form.emailView.editView.setText("ann@example.com")
            form.submitButton.performClick()
            idleUntil { manager.findFragmentById(R.id.mainContainer) !is SettingsSignupFragment }
            assertEquals(activity.tabs, manager.findFragmentById(R.id.mainContainer))
            val stored = UserPreferences().also { it.sharedPreferences = activity.getSharedPreferences("genesis.nebula.preferences", 0) }.getUser()
            assertEquals("Ann", stored?.name)
            assertEquals("ann@example.com", stored?.email)
        }
    }
}
