package unnamed

/**
 * What a StyledTextItem2's card reports to its onSelected: its positive action was taken.
 */
sealed class StyledTextItemAction {
    object Clicked : StyledTextItemAction()
}
