/*
 * Drives the compatibility report details screen end to end under Robolectric against a local test
 * back-end. Each flow test starts the app as a returning user, creates a Leo reading through the
 * graph's compatibility repository, selects the Compatibility tab, taps the one report row and
 * waits for the details fragment inside the compatibility root's container. The test unlocks a
 * report by posting a purchase straight to the back-end, so the unlock must land before the screen
 * loads content, or, in the locked case, before the retry. Every wait goes through await, which
 * keeps polling a lambda until it yields non-null. Two further tests bind ContentFeedAdapter
 * holders directly and check that rebinding leaves no extra decorations or stale views.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.feed.ArticleText
import genesis.nebula.module.common.model.feed.CharacterDetail
import genesis.nebula.module.common.model.feed.DateBox
import genesis.nebula.module.common.model.feed.DayDateBoxStrategy
import genesis.nebula.module.common.model.feed.ExtendedInfo
import genesis.nebula.module.common.model.feed.Fact
import genesis.nebula.module.common.model.feed.Image
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityRich
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityRichExpanded
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityScoring
import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld
import genesis.nebula.module.compatibility.compatibilitydetails.expanded.CompatibilityDetailsExpandedFragment
import genesis.nebula.module.compatibility.root.CompatibilityRootFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * A report's details, opened from the Compatibility tab's list: the report's score and sections
 * from the back-end stand-in, under the partner's name.
 */
@RunWith(RobolectricTestRunner::class)
class CompatibilityReportDetailsTest {

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own started server,
     * and tearDown closes it.
     */
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    private lateinit var activity: MainActivity
    /**
     * Set only through the beforeStart callback in startWithAReport, so that helper must run
     * before unlockTheReport or any other use of graph.
     */
    private lateinit var graph: AppComponentImpl

    /** A returning user with a report on a Leo partner, on the Compatibility tab. */
    private fun startWithAReport(): CompatibilityTabFragment {
        // The graph is captured before the activity starts, so the test and the screens share the
        // same repositories and user store.
        activity = startAsReturningUser(backend, beforeStart = { graph = it })
        // blockingGet makes sure the report exists on the back-end before the tab is shown, so the
        // tab's list ends up with exactly one item.
        graph.compatibilityRepositoryProvider.get()
            .loadReading(PartnerInfo("leo", PartnerInfo.PartnerType.PartnerZodiac, "Leo")).blockingGet()
        return activity.selectTab(MainTab.COMPATIBILITY) as CompatibilityTabFragment
    }

    /** Taps the tab's first report and returns the screen that opens. */
    private fun openTheReport(page: CompatibilityTabFragment): CompatibilityDetailsFragment {
        // Waits for exactly one item, the report created above. It then measures and lays out the
        // list by hand so that the RecyclerView creates child views; without that, getChildAt(0)
        // would find nothing to click.
        val list = await {
            page.viewBinding.reportRv.takeIf { it.adapter?.itemCount == 1 }?.also { it.measure(1080, 1920); it.layout(0, 0, 1080, 1920) }
        }
        list.getChildAt(0).performClick()
        // The safe cast yields null until the details fragment sits in the last root fragment's
        // container, and that null keeps await polling.
        return await {
            activity.supportFragmentManager.fragments.filterIsInstance<CompatibilityRootFragment>().lastOrNull()
                ?.childFragmentManager?.findFragmentById(R.id.fragmentContainerView) as? CompatibilityDetailsFragment
        }
    }

    /**
     * Copies the items with toList and waits until the copy is non-empty, so the caller gets the
     * loaded feed and not the adapter's live list.
     */
    private fun rows(screen: CompatibilityDetailsFragment): List<CalendarModel> =
        await { (screen.viewBinding.recyclerView.adapter as ContentFeedAdapter).items.toList().takeIf { it.isNotEmpty() } }

    /** Paid by the test alone: the billing path reports a bought report unlock to the stand-in. */
    private fun unlockTheReport() {
        // Needs a stored user, or the !! throws. The User header ties the purchase to that user,
        // and because the call is synchronous the unlock holds before the next step.
        val userId = graph.userRepository().getUser()!!.id
        OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl + "google/purchases").header("User", userId)
                .post("""{"token":"unlock-1","product_id":"sample.report.unlock"}""".toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
    }

    @Test
    fun anUnlockedReportOpensFromTheTabWithItsScoreAndSections() {
        val page = startWithAReport()
        unlockTheReport()

        val screen = openTheReport(page)
        assertEquals("Leo", screen.viewBinding.toolbarTitle.text.toString())
        val rows = rows(screen)
        // The score row comes first, and the section rows follow it.
        assertTrue(rows.first() is CompatibilityScoring)
        val sections = rows.filterIsInstance<CompatibilityRich>()
        assertEquals(listOf("Love (sample)", "Friendship (sample)"), sections.map { it.title })
        // The report was unlocked before it opened, so the first section is not blurred.
        assertFalse(sections.first().isBlurredUi)
        // The rows are drawn: the score, the sections with their texts, the partners' header.
        val list = screen.viewBinding.recyclerView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        // More than one child means rows past the score also got views.
        assertTrue(list.childCount > 1)
        assertTrue(list.texts().any { it.contains("Love (sample)") })
    }

    @Test
    fun aSectionTappedInTheReportOpensItsDetailsAndBackReturns() {
        val page = startWithAReport()
        unlockTheReport()
        val screen = openTheReport(page)
        // Called only to wait for the feed. Without it the list may still be empty, and first
        // would throw NoSuchElementException.
        rows(screen)
        val list = screen.viewBinding.recyclerView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Love (sample)" in it.texts() }.performClick()

        // The section's details, asked from the stand-in with the report: its title, then each partner's text.
        val details = await { screen.childFragmentManager.findFragmentById(R.id.frameContainer) as? CompatibilityDetailsExpandedFragment }
        val binding = details.viewBinding
        assertEquals("Love (sample)", binding.toolbar.title.text.toString())
        val items = await { (binding.recyclerView.adapter as? ContentFeedAdapter)?.items?.toList() }
        // Expects one expanded item for each of the two partners.
        assertEquals(2, items.filterIsInstance<CompatibilityRichExpanded>().count { it.content!!.startsWith("Made-up text on love between") })

        activity.onBackPressedDispatcher.onBackPressed()
        // await needs a non-null value, so the let turns a missing fragment into true and a
        // present one into null, which keeps polling until the details are gone.
        await { screen.childFragmentManager.findFragmentById(R.id.frameContainer).let { if (it == null) true else null } }
        assertTrue(screen.isVisible)
    }

    @Test
    fun aLockedReportShowsTheErrorWhoseRetryLoadsItOnceUnlocked() {
        // Opened without an unlock, so the back-end refuses the content.
        val screen = openTheReport(startWithAReport())
        // Unpaid, the stand-in refuses the report's content: the loading gives way to the error.
        val error = await { screen.viewBinding.loadingView.takeIf { it.visibility == View.VISIBLE } }
        // The loading view doubles as the error view, which is why the wait is on its visibility.
        assertTrue(error.texts().contains(ErrorKind.UNKNOWN.errorDescription(activity)))
        assertEquals(0, screen.viewBinding.recyclerView.adapter!!.itemCount)

        // Unlocked, the retry loads the report, and the error goes.
        unlockTheReport()
        // The retry comes only after the unlock, so this reload succeeds; rows then waits for the
        // new feed.
        error.findViewById<View>(R.id.retry).performClick()
        assertTrue(rows(screen).first() is CompatibilityScoring)
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun aTableRowBoundAgainDrawsOneSetOfDividers() {
        val activity = startAsReturningUser(backend)
        val cell = object : DimensionProvider { override fun getScale(context: Context) = 40f }
        // One table row with two cells, each reporting a scale of 40f.
        val adapter = ContentFeedAdapter().apply { setItems(listOf(TableData(arrayListOf(TableRow(listOf(cell, cell)))))) }
        val holder = adapter.createViewHolder(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, adapter.getItemViewType(0))

        // The same holder bound twice, as when its row comes back on screen.
        adapter.bindViewHolder(holder, 0)
        // If each bind added dividers, the count would be 2 after this second bind.
        adapter.bindViewHolder(holder, 0)
        assertEquals(1, (holder as TableViewHolder).binding.table.itemDecorationCount)
    }

    @Test
    fun feedRowsReusedForSparserItemsShowNothingOfTheLastOnes() {
        val activity = startAsReturningUser(backend)
        val parent = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val fact = ArticleText("Title", "Subtitle", "Text", null, null, null)
        val phases = listOf(MoonPhase("Full", "full"))
        val character = CharacterDetail(ZodiacSignTypeOld.Leo, "Leo", listOf(ExtendedInfo("Element", null)), listOf(ExtendedInfo("Planet", null)), null)
        // Each fuller item is followed by a sparser one of its kind.
        val adapter = ContentFeedAdapter().apply {
            // Even indices hold the fuller item of each kind and odd indices the sparser one: six
            // kinds, twelve items.
            setItems(listOf(
                DateBox("Title", null, null, DayDateBoxStrategy("Monday", null), "Extra"), DateBox(null, null, null, null, null),
                Fact(fact), Fact(fact.copy(subtitle = null, text = null)),
                Image("picture", null, false), Image(null, null, false),
                MoonCalendar(null, MoonContent(null, null, "full"), phases, null), MoonCalendar(null, null, phases, null),
                character, character.copy(leftInfo = null, rightInfo = null),
                ListFeed(ArticleTextItem("Heading", null, null), listOf(ListPoint(null, 1, null, 8))), ListFeed(),
            ))
        }
        // Stepping by 2 binds one holder for each fuller item, at indices 0, 2 through 10, so
        // holders 0 to 5 are date box, fact, image, moon calendar, character and list.
        val holders = (0 until adapter.itemCount step 2).map { adapter.createViewHolder(parent, adapter.getItemViewType(it)).also { holder -> adapter.bindViewHolder(holder, it) } }
        // The pictures as if loaded; then each holder is reused for the sparser item.
        (holders[2] as ImageViewHolder2).viewBinding.image.setImageDrawable(ColorDrawable())
        (holders[3] as MoonCalendarViewHolder).binding.moonImage.setImageDrawable(ColorDrawable())
        // Holder n is rebound to item 2n+1. For example, holder 2 moves from Image("picture") at
        // index 4 to Image(null) at index 5.
        holders.forEachIndexed { n, holder -> adapter.bindViewHolder(holder, 2 * n + 1) }

        val dateBox = (holders[0] as DateBoxViewHolder).binding
        val factRow = (holders[1] as FactViewHolder).binding
        val characterRow = (holders[4] as CharacterDetailViewHolder).binding
        val listRow = (holders[5] as ContentFeedAdapter.ListViewHolder).binding
        val list = listRow.list
        // Names each leftover view state and keeps only those still showing, so a failure lists
        // exactly the stale parts.
        val stale = mapOf(
            "date box title" to (dateBox.title.visibility == View.VISIBLE),
            "date box date" to (dateBox.dateText.visibility == View.VISIBLE),
            "date box extra text" to (dateBox.extraText.visibility == View.VISIBLE),
            "fact subtitle" to (factRow.subtitle.visibility == View.VISIBLE),
            "fact text" to (factRow.article.visibility == View.VISIBLE),
            "image" to ((holders[2] as ImageViewHolder2).viewBinding.image.drawable != null),
            "moon image" to ((holders[3] as MoonCalendarViewHolder).binding.moonImage.drawable != null),
            "character side rows" to (characterRow.leftInfo.childCount + characterRow.rightInfo.childCount > 0),
            "list heading" to (listRow.listTitle.title.visibility == View.VISIBLE),
            "list points" to ((list.adapter?.itemCount ?: 0) > 0),
            "list spacings" to (list.itemDecorationCount > 1),
        ).filterValues { it }.keys
        assertEquals(emptySet<String>(), stale)
    }

    /** Lets the main looper and the IO threads run until value gives something. */
    private fun <T : Any> await(value: () -> T?): T {
        // The value is kept inside the predicate, so the non-null value that ended the wait is the
        // one returned.
        var result: T? = null
        idleUntil { value().also { result = it } != null }
        // The !! relies on idleUntil returning only after the predicate has held.
        return result!!
    }
}
