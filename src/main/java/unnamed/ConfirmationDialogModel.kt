/*
 * Carries a confirmation dialog's texts, tag, button theme and optional action handler.
 */
package unnamed

class ConfirmationDialogModel(
    val title: String?,
    val subtitle: String? = null,
    val hint: String?,
    val tag: String?,
    val colorStyle: ButtonTheme = ButtonTheme.Blue,
    val onSelected: ((StyledTextItemAction) -> Unit)?
)
