/*
 * Pairs a code string with a name string, both read-only.
 */
package unnamed

class CountryItem(
    val code: String,
    val name: String
)
