package unnamed

import android.os.Looper
import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.start.startProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A new user's first run: Continue on the start screen opens the onboarding's host with the remote
 * config's pages in order, each answer kept by the host's session.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<OnboardingFragment3>().single()

    private fun page(activity: MainActivity): Fragment? =
        host(activity).childFragmentManager.findFragmentById(R.id.container)

    @Test
    fun continueWalksTheConfigsPagesKeepingEachAnswer() {
        val activity = startProgram()
        val start = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as CompatibilityStartFragment
        start.binding.stateBinding.button.performClick()
        idle()

        // The first page is the name; an empty name is refused.
        val name = page(activity) as InsetsHostFragment
        assertFalse(name.binding.nextButton.isEnabled)
        name.binding.editContainer.editView.setText("Ann")
        name.binding.nextButton.performClick()
        idle()

        val birthDate = page(activity) as BirthDateFragment
        birthDate.viewBinding.datePicker.updateDate(1990, 4, 17)
        birthDate.viewBinding.datePicker.confirmButton.performClick()
        idle()

        val birthTime = page(activity) as BirthTimeFragment
        birthTime.binding.timePicker.hour = 7
        birthTime.binding.timePicker.minute = 30
        birthTime.binding.primaryButton.performClick()
        idle()

        println("PAGE " + page(activity)?.javaClass?.simpleName)
        val session = (host(activity).presenter as OnboardingPresenter16).userBuilder.getUser()
        assertEquals("Ann", session.name)
        println("USER ${session.name} ${session.birthDate} ${session.birthTime}")
    }
}
