/*
 * Holds two ordered lists: items of FeedComponentFactory and categories of FeedItemSource. The
 * no-argument constructor fills both with a fixed catalog that mixes several factory classes, each
 * built with an integer argument. The second constructor takes both lists from the caller instead.
 */
package unnamed

class ItemCatalog {

    val items: List<FeedComponentFactory>
    val categories: List<FeedItemSource>

    /**
     * Twenty-one entries: one TextFeedItemMapper, ComponentFeedItemMapper 0–9,
     * IndexedFeedComponentFactory 0–8 and one DefaultFeedComponentFactory. They are neither
     * grouped nor sorted, so IndexedFeedComponentFactory(5) sits third, and reordering changes
     * what each position holds.
     */
    constructor() {
        items = listOf(
            TextFeedItemMapper(),
            ComponentFeedItemMapper(2),
            IndexedFeedComponentFactory(5),
            ComponentFeedItemMapper(0),
            IndexedFeedComponentFactory(1),
            IndexedFeedComponentFactory(4),
            ComponentFeedItemMapper(1),
            IndexedFeedComponentFactory(3),
            IndexedFeedComponentFactory(6),
            ComponentFeedItemMapper(7),
            ComponentFeedItemMapper(8),
            ComponentFeedItemMapper(3),
            ComponentFeedItemMapper(4),
            ComponentFeedItemMapper(5),
            IndexedFeedComponentFactory(0),
            IndexedFeedComponentFactory(8),
            ComponentFeedItemMapper(9),
            DefaultFeedComponentFactory(),
            IndexedFeedComponentFactory(7),
            IndexedFeedComponentFactory(2),
            ComponentFeedItemMapper(6),
        )
        // Nine sources: FeedItemMapper2 with 0–3 and IndexedFeedItemSource with 0–4, interleaved
        // in this order.
        categories = listOf(
            FeedItemMapper2(3),
            IndexedFeedItemSource(0),
            IndexedFeedItemSource(2),
            FeedItemMapper2(2),
            FeedItemMapper2(0),
            IndexedFeedItemSource(3),
            IndexedFeedItemSource(4),
            IndexedFeedItemSource(1),
            FeedItemMapper2(1),
        )
    }

    /**
     * Stores the given ArrayLists without copying, so later changes the caller makes to them show
     * through these read-only properties.
     */
    constructor(items: ArrayList<FeedComponentFactory>, categories: ArrayList<FeedItemSource>) {
        this.items = items
        this.categories = categories
    }
}
