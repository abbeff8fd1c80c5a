/*
 * Opens single onboarding pages straight into the main activity's container, each with the field
 * it edits under "onboarding_page". Every answer a page posts on the bus as an
 * OnboardingPageCompletedEvent is collected into answers. The tests then type into a page, check
 * when its next or submit button is enabled, and check the one answer posted. The birth place test
 * first points the app's environment at a local backend, then polls until the place search has
 * filled the list.
 */
package unnamed

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.start.startProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding's pages as the host's router opens them (the page under "onboarding_page"; the
 * host itself waits for its other pages): what each refuses, and the answer it posts to the host.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingPagesTest {

    /**
     * JUnit makes a new instance for each test, so this list holds only the current test's
     * answers.
     */
    private val answers = mutableListOf<OnboardingField>()

    private fun <F : Fragment> open(page: F, field: OnboardingField): F {
        val activity = startProgram()
        // Subscribes before the page is added, so an answer posted while the page opens is still
        // recorded.
        StickyEventBus.bus.ofType(OnboardingPageCompletedEvent::class.java).subscribe { answers += it.wrapper }
        // Arguments must be set before the fragment is added, because the page reads its field
        // from them.
        page.arguments = bundleOf("onboarding_page" to field)
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, page, R.id.mainContainer, true)
        // Runs the queued fragment transaction, so the page's view and binding exist when the test
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun theNamePageGoesOnOnlyWithANameAndPostsIt() {
        val page = open(InsetsHostFragment(), OnboardingField.NameField())
        val binding = page.binding
        // Empty or blank, the name is refused: the next button stays off.
        assertFalse(binding.nextButton.isEnabled)
        // Three spaces count as blank, so the name is still refused.
        binding.editContainer.editView.setText("   ")
        assertFalse(binding.nextButton.isEnabled)

        binding.editContainer.editView.setText("Ann")
        assertTrue(binding.nextButton.isEnabled)
        binding.nextButton.performClick()
        // single() also checks that one click posted exactly one answer.
        assertEquals("Ann", (answers.single() as OnboardingField.NameField).name)
    }

    @Test
    fun theEmailPageRefusesAnAddressThatIsNotValidAndPostsAValidOne() {
        val page = open(EmailFragment(), OnboardingStep.EmailStep())
        val form = page.binding.submitEmailView
        // Without an "@" the address is refused: the error text shows and nothing is posted.
        form.input.editView.setText("ann.example.com")
        form.submitButton.performClick()
        assertEquals(View.VISIBLE, form.input.binding.errorText.visibility)
        assertTrue(answers.isEmpty())

        form.input.editView.setText("ann@example.com")
        form.submitButton.performClick()
        assertEquals("ann@example.com", (answers.single() as OnboardingStep.EmailStep).email)
    }

    @Test
    fun theBirthPlacePageListsThePlacesFoundAndPostsTheChosenOne() {
        val backend = stubs.backend.Backend().start()
        try {
            // The environment preference sends the app's requests to the local backend's port.
            // commit() writes it at once, before the page starts its search.
            org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("genesis.nebula.preferences", android.content.Context.MODE_PRIVATE)
                .edit().putString("environment", "http://localhost:${backend.port}/").commit()
            val page = open(BirthPlaceFragment(), OnboardingField.BirthPlaceField())
            val binding = page.binding
            binding.input.editView.setText("Por")
            val list = binding.placeList
            // The search answer comes back off the main thread. This loop runs the main looper,
            // and sleeps 50 ms between rounds, for up to 50 rounds (about 2.5 s).
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                if (list.adapter!!.itemCount > 0) break
                Thread.sleep(50)
            }
            assertEquals(1, list.adapter!!.itemCount)
            assertFalse(binding.nextButton.isEnabled)
            // A RecyclerView binds no rows until it is measured and laid out; without this, the
            // view holder lookup below returns null.
            list.measure(0, 0); list.layout(0, 0, 1000, 1000)
            // Picking the place is what enables Next; before the pick the button stays off.
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertTrue(binding.nextButton.isEnabled)
            binding.nextButton.performClick()
            val place = (answers.single() as OnboardingField.BirthPlaceField).birthPlace!!
            assertEquals("Porto, Portugal", place.name)
            // The latitude is compared to within 0.001.
            assertEquals(41.15, place.latitude!!, 0.001)
        } finally {
            backend.close()
        }
    }

    /**
     * The reviews page (the router's ReviewsStep, which no config in the tree makes, so it is opened
     * here as the router opens it): its reviews, then the page's title as the header row; its
     * button leaves the page.
     */
    @Test
    fun theReviewsPageListsItsReviewsAndItsTitle() {
        val reviews = arrayListOf(TitledTimeline.TimelineEntry("Bea", "Spot on", "May 2"))
        val page = open(ReviewInfoFragment(), OnboardingStep.ReviewsStep(TitledTimeline("Loved by many", reviews)))
        val list = page.binding.recyclerView
        // Lays the list out so that its rows exist as children; the review is row 0 and the header
        // is row 1.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals("Spot on", rows[0].findViewById<android.widget.TextView>(R.id.subtitle).text.toString())
        assertEquals("Loved by many", rows[1].findViewById<android.widget.TextView>(R.id.description).text.toString())
        page.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the action button and an idle pass, the page has been removed from its fragment
        // manager.
        assertFalse(page.isAdded)
    }
}
