package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.horoscope.tarot.view.CardsRowView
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
 * The tarot card of the day from the program's start: remote config offers the tarot and its deck;
 * the Horoscope feed's tarot card opens the tarot screen, which draws a card from the deck and
 * shows it. The day's card stays the same when the screen opens again.
 */
@RunWith(RobolectricTestRunner::class)
class TarotTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    private val deck = """[
        {"card_type":"the_sun","image_url":"${backend.fileUrl("the_sun.png")}","title":"The Sun",
         "meaning":{"title":"Meaning","text":"Joy and success."}},
        {"card_type":"the_moon","image_url":"${backend.fileUrl("the_moon.png")}","title":"The Moon","is_reversed":true,
         "meaning":{"title":"Meaning","text":"Dreams and doubts."}}]"""

    /** The deck's pictures, as the pictures' host serves them (a one-pixel PNG). */
    private fun Backend.fileUrl(name: String): String {
        val png = java.util.Base64.getDecoder()
            .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4f4YBAASZAcwPiojEAAAAAElFTkSuQmCC")
        api.putFile(name, "image/png", png)
        return "http://localhost:$port/files/$name"
    }

    private val config = mapOf("tarot_config" to """{"is_available":true}""", "tarot_cards" to deck)

    /** The user taps the tarot card in the Horoscope tab's feed. */
    private fun openTarot(activity: MainActivity): TarotPulseFragment {
        val page = activity.selectTab(MainTab.HOROSCOPE) as HoroscopeFragment
        val found = arrayListOf<View>()
        idleUntil {
            page.getCurrentPageHolder()?.itemView
                ?.findViewsWithText(found.apply { clear() }, "Tarot card", View.FIND_VIEWS_WITH_TEXT)
            found.isNotEmpty()
        }
        generateSequence(found.first()) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is TarotPulseFragment && it.isResumed } }
        return activity.supportFragmentManager.fragments.filterIsInstance<TarotPulseFragment>().single()
    }

    /** The card row the screen shows, once the list has laid it out. */
    private fun TarotPulseFragment.shownCard(): CardsRowView? =
        binding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView as? CardsRowView

    @Test
    fun theFeedsTarotCardDrawsACardFromTheDeckAndShowsIt() {
        val activity = startAsReturningUser(backend, config = config)
        val tarot = openTarot(activity)
        idleUntil { tarot.shownCard()?.model != null }

        val card = tarot.shownCard()!!.model!!.source
        assertTrue(card.title, card.title == "The Sun" || card.title == "The Moon")
        assertEquals(card.title == "The Moon", card.highlighted)
        assertEquals("Meaning", card.leftAction!!.title)

        // Closed and opened again the same day, the screen shows the same card.
        tarot.binding.closeToolbar.closeButton.performClick()
        idleUntil { activity.supportFragmentManager.fragments.none { it is TarotPulseFragment } }
        val again = openTarot(activity)
        idleUntil { again.shownCard()?.model != null }
        assertEquals(card.cardType, again.shownCard()!!.model!!.source.cardType)
    }

    /** On a screen tall enough for the card and the reading that opens below it. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun tappingTheDaysCardOpensItsReadingAndKeepsItOpened() {
        val activity = startAsReturningUser(backend, config = config)
        val tarot = openTarot(activity)
        idleUntil { tarot.shownCard()?.binding?.centeredTarotCard?.hasOnClickListeners() == true }
        val row = tarot.shownCard()!!
        val title = row.model!!.source.title

        // A free tarot (the config names no type): the tap opens the card's reading below it.
        row.binding.centeredTarotCard.performClick()
        idleUntil { tarot.binding.recyclerView.texts().let { title in it && "Meaning" in it } }
        assertTrue(row.model!!.enabled)

        // The card was recorded as opened: the screen opened again shows it opened.
        tarot.binding.closeToolbar.closeButton.performClick()
        idleUntil { activity.supportFragmentManager.fragments.none { it is TarotPulseFragment } }
        val again = openTarot(activity)
        idleUntil { again.shownCard()?.model != null }
        assertTrue(again.shownCard()!!.model!!.enabled)
    }

    @Test
    fun aDeckWithNoCardDrawsNothingAndTheScreenStaysUsable() {
        val activity = startAsReturningUser(backend, config = config + ("tarot_cards" to "[]"))
        val tarot = openTarot(activity)
        // The draw starts a new round (nothing drawn yet from an empty deck), then finds no card:
        // the failure reaches TarotErrorHandler, which consumes it.
        val store = activity.getSharedPreferences("genesis.nebula.preferences", 0)
        idleUntil { store.getString("used_tarot_cards", null) == "[]" }
        var rounds = 0
        idleUntil { ++rounds > 20 }
        assertEquals(0, tarot.adapter.itemCount)
        assertFalse(activity.isFinishing)

        tarot.binding.closeToolbar.closeButton.performClick()
        idleUntil { activity.supportFragmentManager.fragments.none { it is TarotPulseFragment } }
    }
}
