/*
 * Drives the promo-code dialog through the UI against a fresh test back end, with remote config
 * listing one code. The path runs from the settings menu to the product wall inside
 * PresenterFragment's container, then through its promo button to the dialog in the wall's parent
 * fragment manager. After each test the Firebase Remote Config defaults are set again, so the
 * listed code does not reach other tests.
 */
package unnamed

import android.view.View
import genesis.nebula.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * The promo-code dialog as the program opens it: the settings' "Unlock all features" shows the wall of
 * products (ArtWall), whose promo button shows where remote config lists codes and opens the dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class PromoCodeDialogTest {

    private val backend = Backend().start()

    @After
    fun tearDown() {
        backend.close()
        // setDefaultsAsync returns before it is done, so the looper is idled until the task
        // completes before the next test starts.
        val task = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        idleUntil { task.isComplete }
    }

    @Test
    fun applyTakesACodeThatTheConfigListsAndRefusesAnother() {
        // Only "STARS" is listed as a valid code.
        val activity = startAsReturningUser(backend, config = mapOf("promocode_config" to """[{"code":"STARS"}]"""))
        activity.openSettingsMenu().tap(SettingsMenuItem.UnlockFeatures)
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as PresenterFragment
        // The wall is added to the container after the tap, so the test waits until it is there.
        idleUntil { host.childFragmentManager.findFragmentById(R.id.container) != null }
        val wall = host.childFragmentManager.findFragmentById(R.id.container) as PremiumMultiPurchaseFragment
        assertEquals(View.VISIBLE, wall.binding.promoBtn.visibility)
        wall.binding.promoBtn.performClick()
        // A non-null binding means the dialog's view exists, so its buttons can be read.
        idleUntil { wall.parentFragmentManager.fragments.any { it is PromoCodeDialogFragment && it.binding != null } }
        val dialog = wall.parentFragmentManager.fragments.filterIsInstance<PromoCodeDialogFragment>().single()
        val binding = dialog.binding!!
        // Apply waits for a code.
        assertFalse(binding.applyButton.isEnabled)

        // "MOON" is not listed, so the invalid-code error shows and the dialog stays added.
        binding.promoCodeInput.editView.setText("MOON")
        binding.applyButton.performClick()
        val error = binding.promoCodeInput.binding.errorText
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(activity.getString(R.string.promo_code_invalid), error.text.toString())
        assertTrue(dialog.isAdded)

        // Lower-case "stars" matches the listed "STARS", so the check ignores case, and the dialog
        // removes itself.
        binding.promoCodeInput.editView.setText("stars")
        binding.applyButton.performClick()
        idleUntil { !dialog.isAdded }
    }
}
