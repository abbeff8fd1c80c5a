/*
 * Plain holder of a feed id, its JSON and a locale.
 */
package unnamed

class FeedQuery(
    val id: String,
    val feedJson: String,
    val locale: String
)
