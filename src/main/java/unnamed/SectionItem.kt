package unnamed

/** A section row of the feed lists, which FeedItemDecoration spaces like a relink-chat row. */
interface SectionItem : CalendarModel
