/*
 * Models search as one of three states: a titled range with its query, results that may be null,
 * or empty.
 */
package unnamed

sealed class SearchState {

    class SearchRange(val query: String?, val range: List<TitledItem3>) : SearchState()

    class SearchResults(val query: String?, val results: List<SelectableItem3>?) : SearchState()

    class SearchEmpty() : SearchState()
}
