/*
 * Title with an optional subtitle and a mutable selected flag that starts false.
 */
package unnamed

class TitledValue(
    val title: String,
    val subtitle: String? = null
) {

    var selected = false
}
