/*
 * Filter selections, paging and search query; the defaults select nothing and start at offset 0
 * with a limit of 26.
 */
package unnamed

class FilterState(
    val specializationsSelectedIds: List<String> = emptyList(),
    val focusesSelectedIds: List<String> = emptyList(),
    val offset: Int = 0,
    val limit: Int = 26,
    val languageSelectedIds: List<String> = emptyList(),
    val query: String? = null,
)
