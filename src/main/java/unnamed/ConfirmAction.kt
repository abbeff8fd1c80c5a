package unnamed

/** What a confirmation pop-up runs: onConfirm on its button, onCancel when it is closed without. */
class ConfirmAction(
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
)
