/*
 * Pairs a label and a target Receiver with a callback that takes both; Receiver is an empty marker
 * interface.
 */
package unnamed

open class ActionItem(
    open val target: Receiver,
        open val label: String,
        open val callback: (Receiver, String) -> Unit) {

    interface Receiver
}
