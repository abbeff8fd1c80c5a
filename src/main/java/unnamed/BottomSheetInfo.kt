package unnamed

/**
 * A bottom sheet with a title, a message and one button. closeOnTouchOutside lets a tap outside
 * dismiss it, and callback runs once it is gone.
 */
class BottomSheetInfo(
    override val title: String? = null,
    val message: String?,
    val button: DialogButton,
    override val action: (() -> Unit)? = null,
    val closeOnTouchOutside: Boolean = false,
    val callback: (() -> Unit)? = null,
) : ClickableItem {
    override val description: String? get() = message

    override val isEnabled: Boolean = true
}
