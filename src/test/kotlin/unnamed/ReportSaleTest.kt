package unnamed

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.vending.PlayStore
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Backend
import java.time.Duration

/**
 * A report's sale screen for a returning user: the Horoscope tab's feed shows the report carousel
 * that remote config lists, and a premium user's tap on a report opens its sale screen
 * (HoroscopeRouter.showProduct). The product comes from the Play Store stand-in, which takes no
 * payment.
 */
@RunWith(RobolectricTestRunner::class)
class ReportSaleTest {

    private val backend = Backend().start()

    @After
    fun tearDown() {
        PlayStore.reset()
        backend.close()
    }

    private val carousel = """{"reports":[{"type":"compatibility","icon":"${compatibilityReport.icon}",
        "text":"${compatibilityReport.text}","freemium_description":"${compatibilityReport.freemiumDescription}",
        "premium_title":"${compatibilityReport.premiumTitle}","premium_description":"${compatibilityReport.premiumDescription}",
        "product_id":"${compatibilityReport.productId}","old_product_id":"${compatibilityReport.oldProductId}",
        "percent_discount":45}]}"""

    /**
     * Starts as a returning user whose subscription the back end holds (its status loaded as the
     * app loads it), picks the Horoscope tab and taps the feed's report.
     */
    private fun tapTheFeedsReport(): MainActivity {
        val activity = startAsReturningUser(backend, config = mapOf("upsale_report_carousel_config" to carousel)) { graph ->
            val userId = graph.userInteractorProvider.get().getUserId()!!
            backend.api.premiumPaid(userId)
            graph.premiumUseCaseProvider.get().repository.getSubscriptions(userId).blockingGet()
        }
        val page = activity.selectTab(MainTab.HOROSCOPE) as HoroscopeFragment
        val report = arrayListOf<View>()
        idleUntil {
            page.getCurrentPageHolder()?.itemView
                ?.findViewsWithText(report.apply { clear() }, compatibilityReport.text, View.FIND_VIEWS_WITH_TEXT)
            report.isNotEmpty()
        }
        report.first().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aPremiumUsersTapOnTheFeedsReportShowsItsProductAndItsPurchaseEndsUnpaid() {
        val activity = tapTheFeedsReport()
        idleUntil { activity.supportFragmentManager.fragments.any { it is AstrologerReportsFragment } }
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<AstrologerReportsFragment>().single()

        // The report's product and its old price, as the store sells them.
        idleUntil { screen.isResumed && screen.binding.price.text.isNotEmpty() }
        assertEquals(compatibilityReport.premiumTitle, screen.binding.title.text.toString())
        assertTrue(screen.binding.price.text.contains("19.99"))
        assertTrue(screen.binding.highlight.text.contains("34.99"))

        // The store takes no payment: the purchase's error shows over the screen, no report opens.
        screen.binding.actionButton.performClick()
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        assertEquals(0, screen.childFragmentManager.fragments.size)

        // Its retry button closes the error, leaving the screen to buy again.
        val retry = arrayListOf<View>()
        popup.contentView.findViewsWithText(retry, activity.getString(R.string.common_retry), View.FIND_VIEWS_WITH_TEXT)
        retry.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(popup.isShowing)
        assertTrue(screen.isResumed)
    }

    /** A premium user buys the feed's reading (the store stand-in set to pay): its offer details open. */
    private fun buyTheFeedsReading(): AstrologerOfferDetailsFragment {
        PlayStore.paysPurchases = true
        val activity = tapTheFeedsReport()
        idleUntil { activity.supportFragmentManager.fragments.any { it is AstrologerReportsFragment && it.isResumed } }
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<AstrologerReportsFragment>().single()
        idleUntil { screen.binding.price.text.isNotEmpty() }
        screen.binding.actionButton.performClick()
        idleUntil { screen.childFragmentManager.fragments.any { it is AstrologerOfferDetailsFragment && it.isResumed } }
        return screen.childFragmentManager.fragments.filterIsInstance<AstrologerOfferDetailsFragment>().single()
    }

    @Test
    fun aPaidCompatibilityReadingOpensItsOfferDetails() {
        // Bought: the reading's offer details open in the screen, their blocks from the app's offers.
        val details = buyTheFeedsReading()
        val texts = arrayListOf<String>()
        idleUntil {
            val list = details.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            list.measure(0, 0); list.layout(0, 0, 1080, 20000)
            texts.clear()
            texts.addAll(list.texts())
            texts.isNotEmpty()
        }
        assertTrue(texts.toString(), texts.contains("Compatibility reading (sample)"))
        assertTrue(texts.toString(), texts.any { it.contains("Up to 48 hours") })
        // The warning block is left out of the list.
        assertFalse(texts.any { it.contains("exact birth details") })
    }

    /** The offer details' action opens the reading's birth-data pages (OnboardingImageFragment). */
    private fun theBirthDataPages(details: AstrologerOfferDetailsFragment): OnboardingImageFragment {
        details.requireView().findViewById<View>(R.id.actionButton).performClick()
        idleUntil { details.childFragmentManager.fragments.any { it is OnboardingImageFragment && it.isResumed } }
        return details.childFragmentManager.fragments.filterIsInstance<OnboardingImageFragment>().single()
    }

    @Test
    fun theOfferDetailsActionAsksTheReadingsBirthDataPageByPage() {
        val details = buyTheFeedsReading()
        val pages = theBirthDataPages(details)

        // The first page is the user's own birth data, started from what the user gave.
        val date = pages.shownPage<AstrologerOfferOnboardingDateFragment>()
        assertEquals("Ann", date.binding.placeInput.editView.text.toString())
        assertTrue(date.binding.dateInput.editView.text!!.isNotEmpty())

        // Continue goes on to the user's place page, with its gender choice.
        date.binding.continueButton.performClick()
        val place = pages.shownPage<OfferOnboardingFragment>()
        assertEquals(2, place.binding.toggleButtons.models.size)
        assertTrue(place.binding.toggleButtons.models[1].isSelected)

        // The partner's date page starts empty, and Continue waits for a name and a date.
        place.binding.continueButton.performClick()
        val partner = pages.shownPage<AstrologerOfferOnboardingDateFragment> { it !== date }
        partner.binding.continueButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(partner.isResumed)
        partner.binding.placeInput.editView.setText("Bob")
        partner.binding.dateInput.editView.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(1990, 4, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        partner.binding.continueButton.performClick()

        // After the partner's place page, the report's email step opens with what the pages took.
        pages.shownPage<OfferOnboardingFragment> { it !== place }.binding.continueButton.performClick()
        val email = details.shownPage<CollectEmailFragment>()
        val order = (email.requireArguments().getSerializable("bundle_sale_email") as UiState.Failed).params!!
        assertEquals("Ann", order.title)
        assertEquals("Bob", order.subtitle)
        assertEquals(Gender.Female, order.fromTime)
    }

    /**
     * Online, a tap on the user's place field (the second page) opens the place search over the
     * screen; it takes the typing once it has slid in.
     */
    private fun thePlaceSearch(): Pair<OfferOnboardingFragment, PlaceAutocompleteFragment> {
        val details = buyTheFeedsReading()
        val pages = theBirthDataPages(details)
        pages.shownPage<AstrologerOfferOnboardingDateFragment>().binding.continueButton.performClick()
        val place = pages.shownPage<OfferOnboardingFragment>()
        place.binding.placeEditView.editView.performClick()
        val activity = details.requireActivity()
        idleUntil { activity.supportFragmentManager.fragments.any { it is PlaceAutocompleteFragment && it.isResumed } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return place to activity.supportFragmentManager.fragments.filterIsInstance<PlaceAutocompleteFragment>().single()
    }

    @Test
    fun thePlaceFieldSearchesThePlacesAndTheOneTappedFillsIt() {
        val (place, search) = thePlaceSearch()
        search.binding.placeSearchView.editView.setText("Lo")
        val list = search.binding.placesRecyclerView
        idleUntil { list.texts().isNotEmpty() }
        assertEquals(listOf("London", "London, United Kingdom", "Los Angeles", "Los Angeles, United States"), list.texts())

        list.getChildAt(0).performClick()
        idleUntil { !search.isAdded }
        assertEquals("London, United Kingdom", place.binding.placeEditView.editView.text.toString())
    }

    @Test
    fun aPlaceTheSearchDoesNotKnowIsSaidToBeNotFound() {
        val (_, search) = thePlaceSearch()
        search.binding.placeSearchView.editView.setText("Atlantis")
        idleUntil { search.binding.placeNoResultView.isVisible }
        assertFalse(search.binding.placesRecyclerView.isVisible)
        assertTrue(search.isResumed)
    }

    private inline fun <reified T : Fragment> Fragment.shownPage(crossinline which: (T) -> Boolean = { true }): T {
        runCatching { idleUntil { childFragmentManager.fragments.any { it is T && it.isResumed && which(it) } } }.onFailure {
            throw AssertionError("no ${T::class.simpleName} among ${childFragmentManager.fragments.map { f -> "${f.javaClass.simpleName}:${f.lifecycle.currentState}" }}", it)
        }
        return childFragmentManager.fragments.filterIsInstance<T>().single { it.isResumed && which(it) }
    }
}
