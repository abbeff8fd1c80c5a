package unnamed

class NotificationDialogData(
    override val title: String? = null,
    override val description: String? = null,
    val primaryButton: DialogButton?,
    val secondaryButton: DialogButton?,
    override val action: (() -> Unit)? = null
) : ClickableItem {
    /**
     * Always reports disabled, whatever buttons or action are supplied.
     */
    override val isEnabled = false

    /**
     * The primary and the secondary button's taps, for views that show the buttons without their
     * labels.
     */
    val listener: Pair<(() -> Unit)?, (() -> Unit)?>
        get() = primaryButton?.action to secondaryButton?.action
}
