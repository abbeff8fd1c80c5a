/*
 * Holds three no-argument callbacks for confirm, cancel and dismiss, fixed at construction from
 * typed action objects.
 */
package unnamed


class CallbackHolder(onConfirm: BirthTimeSkipAction, onCancel: ShareInviteAction, onDismiss: SubscriptionActionRunner) {
    val onConfirm: Function0<Unit>
    val onCancel: Function0<Unit>
    val onDismiss: Function0<Unit>

    init {
        this.onConfirm = onConfirm
        this.onCancel = onCancel
        this.onDismiss = onDismiss
    }
}
