/*
 * Immutable bundle of selected specialization, focus and language ids, a page number and page
 * size, and an optional text query.
 */
package unnamed

class AstrologerFilter(
    val specializationsSelectedIds: List<String>,
    val focusesSelectedIds: List<String>,
    val page: Int,
    val pageSize: Int,
    val languageSelectedIds: List<String>,
    val query: String?
)
