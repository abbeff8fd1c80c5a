/*
 * Holds an optional query string together with the sort type to apply.
 */
package unnamed

class SortedQuery(val query: String?, val sortType: SortType)
