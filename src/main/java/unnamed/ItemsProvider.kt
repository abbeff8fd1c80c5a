/*
 * Lets implementers supply a list of id-value pairs.
 */
package unnamed

interface ItemsProvider {
    val items: List<IdValuePair>
}
