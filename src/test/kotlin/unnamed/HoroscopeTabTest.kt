package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import genesis.nebula.module.horoscope.view.calendars.CalendarsCollectionView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * The Horoscope tab from the program's start: a returning user (born on 25 May, a Gemini) picks
 * the tab, whose page shows the user's horoscope from the back-end stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HoroscopeTabTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    /** The texts of the period's page the pager shows, once the window has laid it out. */
    private fun HoroscopeFragment.shownTexts(): List<String> = getCurrentPageHolder()?.itemView?.texts().orEmpty()

    @Test
    fun theTabShowsTheUsersHoroscopeForTodayAndTomorrowOnSwitching() {
        val page = startAsReturningUser(backend).selectTab(MainTab.HOROSCOPE) as HoroscopeFragment
        val tabs = page.binding.horoscopeTl
        idleUntil { tabs.tabCount > 0 && page.shownTexts().any { it.startsWith("Gemini") } }

        val today = page.shownTexts().single { it.startsWith("Gemini") }
        assertTrue(today, today == "Gemini, a sample day: made-up text for today." || today == "Gemini: sample text, a calm day with small wins.")
        assertEquals(page.binding.horoscopeVp.currentItem, tabs.selectedTabPosition)

        val tomorrow = (0 until tabs.tabCount).single { page.pageAdapter.getItem(it) is HoroscopeDayOption.TomorrowOption }
        tabs.getTabAt(tomorrow)!!.select()
        idleUntil { page.binding.horoscopeVp.currentItem == tomorrow && page.shownTexts().any { it.startsWith("Gemini") } }
        assertEquals(listOf("Gemini: sample text for tomorrow, invented for local runs."), page.shownTexts().filter { it.startsWith("Gemini") })
        // The days not picked read light on the dark tab strip.
        val others = (0 until tabs.tabCount).filter { it != tomorrow }.map { ((tabs.getTabAt(it)!!.customView as ViewGroup).getChildAt(0) as TextView).currentTextColor }
        assertTrue(others.all { android.graphics.Color.luminance(it) > 0.3f })
    }

    /** A sign in the page's header, as the user swipes to it and taps it, opens its details. */
    @Test
    fun aSignInTheHeaderOpensItsDetails() {
        val activity = startAsReturningUser(backend)
        val page = activity.selectTab(MainTab.HOROSCOPE) as HoroscopeFragment
        val header = page.binding.horoscopeFriendsRecyclerView
        idleUntil { page.adapter.getRealItemCount() > 1 }
        // The header lists the user first, then the twelve signs; the user swipes on to Leo.
        header.scrollToPosition(page.adapter.toInfinitePosition(1 + ZodiacSign2.Leo.ordinal)!!)
        idleUntil { header.childCount > 0 && header.getChildAdapterPosition(header.getChildAt(0)) == page.adapter.toInfinitePosition(1 + ZodiacSign2.Leo.ordinal) }
        header.getChildAt(0).performClick()

        idleUntil { activity.supportFragmentManager.fragments.any { it is ZodiacDetailsFragment } }
        val details = activity.supportFragmentManager.fragments.filterIsInstance<ZodiacDetailsFragment>().single()
        idleUntil { details.view != null && details.binding.footer.title.text.isNotEmpty() }
        assertEquals("Leo", details.binding.footer.title.text.toString())
        // The second group of the sign's details opens with the sign's element, under its own heading.
        assertEquals("Element", details.binding.header.secondStack.texts().first())
    }

    /**
     * The user's own entry in the header opens their personal zodiac: their sign's card, then the
     * profile's menu and pages from the stand-in, kept on the device; another tab shows its page.
     */
    /** The user taps their own entry in the Horoscope tab's header. */
    private fun openPersonalZodiac(activity: genesis.nebula.module.activity.MainActivity): PersonalZodiacFragment {
        val page = activity.selectTab(MainTab.HOROSCOPE) as HoroscopeFragment
        val header = page.binding.horoscopeFriendsRecyclerView
        val me = page.adapter.toInfinitePosition(0)!!
        idleUntil { page.adapter.getRealItemCount() > 1 && header.childCount > 0 }
        header.scrollToPosition(me)
        idleUntil { header.childCount > 0 && header.getChildAdapterPosition(header.getChildAt(0)) == me }
        header.getChildAt(0).performClick()

        idleUntil { activity.supportFragmentManager.fragments.any { it is PersonalZodiacFragment } }
        val zodiac = activity.supportFragmentManager.fragments.filterIsInstance<PersonalZodiacFragment>().single()
        idleUntil { zodiac.view != null && zodiac.viewBinding.tabLayout.tabCount == 3 }
        return zodiac
    }

    @Test
    fun theUsersOwnEntryOpensTheirPersonalZodiac() {
        val activity = startAsReturningUser(backend)
        val zodiac = openPersonalZodiac(activity)
        val binding = zodiac.viewBinding
        assertEquals(listOf("Planets", "Houses", "Traits"), (0 until 3).map { binding.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals("Gemini", binding.title.text.toString())
        assertTrue(binding.recyclerView.texts().toString(), binding.recyclerView.texts().containsAll(listOf("Gemini", "Element", "Air", "Modality", "Mutable")))
        // The profile is kept on the device under the user's id, in the language it came in.
        val graph = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        val userId = (zodiac.presenter as HoroscopeSharePresenter).member!!.horoscopeMemberType.id
        val stored = graph.nebulaDatabaseProvider.get().profileDao().fetch(userId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet().single()
        assertEquals("en", stored.locale)
        assertTrue(stored.feedJson.contains("Gemini"))

        binding.tabLayout.getTabAt(2)!!.select()
        idleUntil { binding.pager.currentItem == 2 && binding.pager.texts().any { it.endsWith("(traits)") } }
        assertTrue(binding.pager.texts().contains("Made-up profile text for Gemini. (traits)"))
    }

    /**
     * The planets page's characteristic (the Sun in the user's sign) opens its own screen with the
     * stand-in's title and whole text; the screen's button goes back to the personal zodiac.
     */
    @Test
    fun aCharacteristicOfThePlanetsPageOpensItsWholeText() {
        val activity = startAsReturningUser(backend)
        val pager = openPersonalZodiac(activity).viewBinding.pager
        idleUntil { pager.texts().contains("Sun in Gemini") }
        pager.findViewById<View>(genesis.nebula.R.id.feedExpandedTextButton).performClick()

        val fragments = activity.supportFragmentManager
        idleUntil { fragments.fragments.any { it is ZodiacSignCharacteristicFragment && it.view != null } }
        val screen = fragments.fragments.filterIsInstance<ZodiacSignCharacteristicFragment>().single().binding
        assertEquals("Sun in Gemini", screen.title.text.toString())
        assertEquals("With the Sun in Gemini, your core self shines through.", screen.text.text.toString())
        screen.toolbar.button.performClick()
        idleUntil { fragments.fragments.none { it is ZodiacSignCharacteristicFragment } }
    }

    /** The planets page's birth chart table lists each planet with its sign and house, from the stand-in. */
    @Test
    fun theBirthChartListsThePlanets() {
        val pager = openPersonalZodiac(startAsReturningUser(backend)).viewBinding.pager
        idleUntil { pager.texts().contains("Pluto") }
        val table = pager.texts().dropWhile { it != "Planet" }
        assertEquals(listOf("Planet", "Sign", "House", "Sun", "Gemini", "1", "Moon", "Capricorn", "8"), table.take(9))
        assertEquals(listOf("Sun", "Moon", "Mercury", "Venus", "Mars", "Jupiter", "Saturn", "Uranus", "Neptune", "Pluto"), table.drop(3).chunked(3).map { it[0] })
    }

    private fun View.calendarsRow(): CalendarsCollectionView? =
        this as? CalendarsCollectionView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.calendarsRow() }

    /**
     * A calendar of the day's feed (an unpaid user's second, still open) opens the calendars on its
     * page; the third is locked for an unpaid user, and its unlock opens the premium offer.
     */
    @Test
    fun aCalendarOfTheDaysFeedOpensTheCalendarsWhereALockedOneOffersPremium() {
        val activity = startAsReturningUser(backend)
        val page = activity.selectTab(MainTab.HOROSCOPE) as HoroscopeFragment
        idleUntil { page.getCurrentPageHolder()?.itemView?.calendarsRow()?.childCount == 6 }
        page.getCurrentPageHolder()!!.itemView.calendarsRow()!!.getChildAt(1).performClick()

        idleUntil { activity.supportFragmentManager.fragments.any { it is CalendarDetailsFragment } }
        val details = activity.supportFragmentManager.fragments.filterIsInstance<CalendarDetailsFragment>().single()
        idleUntil { details.view != null && details.binding.selector.adapter?.itemCount == 6 && details.binding.selector.currentItem == 1 }
        assertEquals("Calendars", details.binding.toolbar.toolbarTitle.text.toString())
        assertEquals(listOf("Beauty calendar", "Plants calendar", "Health calendar", "Fitness calendar", "Home calendar", "Travel calendar"),
            details.binding.calendars.children.map { (it as android.widget.TextView).text.toString() }.toList())

        details.binding.selector.currentItem = 2
        val pages = details.binding.selector.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        idleUntil { (pages.findViewHolderForAdapterPosition(2) as? ConstraintItemViewHolder)?.itemView?.isShown == true }
        val locked = (pages.findViewHolderForAdapterPosition(2) as ConstraintItemViewHolder).viewBinding
        assertTrue(locked.calendarDetailUnlockBtn.isShown)
        locked.calendarDetailUnlockBtn.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is PresenterFragment } }
    }
}
