package unnamed

/**
 * What a ConfirmationDialogModel's card reports to its onSelected: its positive action was taken.
 */
sealed class StyledTextItemAction {
    object Clicked : StyledTextItemAction()
}
