/*
 * Dialog settings: the options, a confirm callback that receives the selected strings, a limit
 * defaulting to 0 and a dismiss flag defaulting to true.
 */
package unnamed

class SelectionDialogConfig(
    val items: List<TextOption>,
    val onConfirm: (selection: List<String>) -> Unit,
    val limit: Int = 0,
    val dismissOnSelect: Boolean = true
)
