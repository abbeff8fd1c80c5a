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
}
