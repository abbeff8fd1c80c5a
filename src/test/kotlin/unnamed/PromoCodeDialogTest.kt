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
 * The promo-code dialog. Its opener, the wall of products' promo button, shows for no screen type
 * of this version, so the test shows the dialog in the main activity directly.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class PromoCodeDialogTest {

    private val backend = Backend().start()

    @After
    fun tearDown() {
        backend.close()
        val task = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        idleUntil { task.isComplete }
    }

    @Test
    fun applyTakesACodeThatTheConfigListsAndRefusesAnother() {
        val activity = startAsReturningUser(backend, config = mapOf("promocode_config" to """[{"code":"STARS"}]"""))
        val dialog = PromoCodeDialogFragment()
        dialog.show(activity.supportFragmentManager, PromoCodeDialogFragment::class.java.simpleName)
        idleUntil { dialog.binding != null }
        val binding = dialog.binding!!
        // Apply waits for a code.
        assertFalse(binding.applyButton.isEnabled)

        binding.promoCodeInput.editView.setText("MOON")
        binding.applyButton.performClick()
        val error = binding.promoCodeInput.binding.errorText
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(activity.getString(R.string.promo_code_invalid), error.text.toString())
        assertTrue(dialog.isAdded)

        binding.promoCodeInput.editView.setText("stars")
        binding.applyButton.performClick()
        idleUntil { !dialog.isAdded }
    }
}
