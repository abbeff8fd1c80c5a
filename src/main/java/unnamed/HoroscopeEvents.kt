package unnamed

/**
 * What the horoscope screen listens for on the app's event bus, posted where these happen: premium
 * bought, the screen to be closed, a delayed refresh, the upsale to be shown, and the horoscope to
 * be loaded again (quietly, or with the update dialog).
 */
class PremiumUnlockedEvent

class CloseScreenEvent

class DelayedRefreshEvent

class UpsaleEvent

class HoroscopeReloadEvent

class HoroscopeUpdateEvent

/** A horoscope page asked for: the period's key and the sign's id (either may be missing). */
class StringPair(val first: String?, val zodiacId: String?)

/** A request to open a link, posted when a feed block's link is tapped. */
class OpenLinkEvent(val link: String)

/** A tap on the horoscope's free question offer: the astrologers' tab, where the question is asked. */
class OwnerAction(private val presenter: HoroscopePresenter) : () -> Unit {
    override fun invoke() = presenter.router.showEmpty()
}

/**
 * Brings up the horoscope page a StateWrapper asked for: its period's tab when the sign is the one
 * shown (or none is named), else that sign's page.
 */
class SelectedPageRefresh(private val presenter: HoroscopePresenter) : Runnable {
    override fun run() = with(presenter) {
        userState?.let { state ->
            val requestedZodiac = state.zodiacId
            val shouldUpdateTabs = requestedZodiac == null || selectedZodiacId == requestedZodiac
            if (shouldUpdateTabs) {
                tabs?.let { tabList ->
                    tabList.indexOfFirst(MatchesFilterAction(state)).takeIf { it >= 0 }?.let { view?.setSelectedTab(it) }
                    userState = null
                }
            } else if (requestedZodiac != null) {
                selectSign(requestedZodiac, true, false)
            }
        }
        Unit
    }
}

/** The horoscope toolbar's action tapped. */
sealed class ToolbarEvent : Named {
    object ActionTap : ToolbarEvent() {
        override val name = "horoscope_toolbar_action_tap"
    }
}

/** A calendar of the horoscope feed opened to be connected. */
sealed class CalendarEvent : Named {

    class ConnectTap(origin: ShareOrigin) : CalendarEvent(), EventMetadata {
        override val name = "calendar_connect_tap"
        override val metadata: Map<String, Any?> = mapOf("calendar" to origin.calendar, "source" to origin.source.key)
    }

    class ShareOrigin(val calendar: String?, val source: SharingSource)

    enum class SharingSource(val key: String) {
        Feed("feed"),
    }
}
