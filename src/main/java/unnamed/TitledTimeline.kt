/*
 * A serializable, titled timeline whose entry list may be null; the list passed in is exposed as a
 * read-only List of that same instance.
 */
package unnamed

import java.io.Serializable

class TitledTimeline(
    val title: String,
    items: ArrayList<TimelineEntry>?,
) : Serializable {

    val items: List<TimelineEntry>? = items

    class TimelineEntry(
        val title: String,
        val description: String,
        val date: String,
    ) : ReviewListItem, Serializable
}
