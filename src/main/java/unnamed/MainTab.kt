/*
 * Maps each bottom-menu tab to its menu item id and to the pages shown under it. Each of the 24
 * Page constants is listed in exactly one tab, so a page always leads back to a single tab. Page
 * names can also be looked up from strings.
 */
package unnamed

import androidx.annotation.IdRes
import genesis.nebula.R

/**
 * tabId is the menu item's view id, and pages is the set of pages that belong to this tab, with
 * the tab's own page listed first.
 */
enum class MainTab(
    @IdRes val tabId: Int,
    val pages: List<Page>
) {
    HOROSCOPE(
        tabId = R.id.horoscopeMenuItemView,
        pages = listOf(
            Page.HOROSCOPE,
            Page.ADD_FRIEND,
            Page.BIRTH_DAY,
            Page.TAROT,
            Page.NOTIFICATION_SETTINGS,
            Page.COLLECT_EMAIL,
            Page.COMPATIBILITY_CAMPAING,
        ),
    ),
    COMPATIBILITY(
        tabId = R.id.compatibilityMenuItemView,
        pages = listOf(
            Page.COMPATIBILITY,
        ),
    ),
    NEBULATALK(
        tabId = R.id.nebulatalkMenuItemView,
        pages = listOf(
            Page.NEBULATALK,
            Page.NEBULATALK_FEED,
            Page.NEBULATALK_FEED_COMMENT,
            Page.NEBULATALK_DIRECT,
            Page.NEBULATALK_LOCAL_ROOMS,
        ),
    ),
    ASTROLOGERS(
        tabId = R.id.astrologersMenuItemView,
        pages = listOf(
            Page.ASTROLOGERS,
            Page.ASTROLOGERS_FILTERS,
            Page.ONLINE_CHAT,
            Page.CHAT,
            Page.CHATS,
            Page.BALANCE,
            Page.CHAT_SPECIAL_OFFER,
            Page.DYNAMIC_BALANCE_SPECIAL_OFFER,
            Page.PRIORITIZED_ASTROLOGERS,
        ),
    ),
    GUIDES(
        tabId = R.id.guidesMenuItemView,
        pages = listOf(
            Page.GUIDES,
            Page.ARTICLE,
        ),
    );

    /**
     * The empty companion gives MainTab a receiver that extension functions can attach to.
     */
    companion object {}

    /**
     * Constant names are matched by fromName, so renaming one changes which strings resolve;
     * spellings such as COMPATIBILITY_CAMPAING must stay as they are.
     */
    enum class Page {
        HOROSCOPE,
        COMPATIBILITY,
        NEBULATALK,
        NEBULATALK_FEED,
        NEBULATALK_FEED_COMMENT,
        NEBULATALK_DIRECT,
        NEBULATALK_LOCAL_ROOMS,
        ASTROLOGERS,
        ASTROLOGERS_FILTERS,
        ONLINE_CHAT,
        PRIORITIZED_ASTROLOGERS,
        CHAT,
        CHATS,
        BALANCE,
        CHAT_SPECIAL_OFFER,
        DYNAMIC_BALANCE_SPECIAL_OFFER,
        GUIDES,
        ARTICLE,
        ADD_FRIEND,
        BIRTH_DAY,
        TAROT,
        NOTIFICATION_SETTINGS,
        COLLECT_EMAIL,
        COMPATIBILITY_CAMPAING;

        companion object {
            /**
             * Upper-cases the input and compares it to each constant's name, so "chat" returns
             * CHAT and an unknown name returns null.
             */
            fun fromName(name: String): Page? {
                return enumValues<Page>().find { it.name == name.uppercase() }
            }
        }
    }
}
