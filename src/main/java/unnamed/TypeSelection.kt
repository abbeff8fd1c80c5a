/*
 * Pairs the current toggle action with a callback that receives a ContentState.
 */
package unnamed

class TypeSelection(
    val currentType: CommentsToggleAction,
    val onTypeSelected: (ContentState) -> Unit,
)
