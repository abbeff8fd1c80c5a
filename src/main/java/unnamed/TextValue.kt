package unnamed

import genesis.nebula.model.feed.FeedItemDTO

/**
 * Wraps one string so it can be passed where FeedItemDTO is expected; the onboarding's reviews list
 * shows it as its header row (TextValue.Simple, read as value).
 */
open class TextValue(val text: String) : FeedItemDTO, ReviewListItem {
    val value get() = text

    /** The reviews page's title as the header row; empty when the page has none. */
    class Simple(value: String?) : TextValue(value.orEmpty())
}
