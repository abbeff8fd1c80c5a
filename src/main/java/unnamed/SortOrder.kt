/*
 * Sort direction with an ascending and a descending value.
 */
package unnamed

enum class SortOrder {
    ASC,
    DESC
}
