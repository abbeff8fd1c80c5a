/*
 * Wraps a CardModel with a close callback plus mutable view-state flags.
 */
package unnamed

class ActionGate(
    val source: CardModel,
    var enabled: Boolean,
    val onClose: () -> Unit
) : TitledContent {
    var loading = false
    var expanded = false
}
