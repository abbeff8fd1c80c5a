/*
 * Starts the main activity as a returning user and pushes OnboardingReadingPurchaseFragment
 * straight into the main container. Its State goes in under the argument key "state". The test
 * then checks that the page title comes from the reading kind.
 */
package unnamed

import androidx.core.os.bundleOf
import genesis.nebula.R
import genesis.nebula.module.readings.defaults.model.ReadingList.ReadingState.Type.PersonalizedReading.PersonalizedReadingKind
import genesis.nebula.module.readings.defaults.purchase.OnboardingReadingPurchaseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/** The onboarding's reading purchase page. Nothing in the tree opens it, so the test shows it in the main activity directly. */
@RunWith(RobolectricTestRunner::class)
class ReadingPurchaseTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun thePageIsTitledWithItsReadingsKind() {
        val activity = startAsReturningUser(backend)
        // The State holds the BirthChart kind, two product ids and the number 4, used here just as
        // given.
        val state = OnboardingReadingPurchaseFragment.State(PersonalizedReadingKind.BirthChart, "reading.birth_chart", "reading.birth_chart.old", 4)
        val page = OnboardingReadingPurchaseFragment().apply { arguments = bundleOf("state" to state) }
        activity.supportFragmentManager.beginTransaction().add(R.id.mainContainer, page).addToBackStack(null).commit()
        // The binding is read only once the page is resumed.
        idleUntil { page.isResumed }
        // The title is the string for the BirthChart kind, not either product id.
        assertEquals(activity.getString(R.string.reading_kind_birth_chart), (page.binding as ReadingPurchaseBinding).title.text.toString())
    }
}
