/*
 * Holds search inputs: an optional query, tags, sort order and locale.
 */
package unnamed

class SearchParams(
    val query: String?,
    val tags: List<String>,
    val sort: String,
    val locale: String
)
