package unnamed

/**
 * Holds the methods to list, plus callbacks for a pick and for dismissal.
 */
class MethodSelectionModel(
    val methods: List<ListItem>,
    val onMethodSelected: (ListItem) -> Unit,
    val onDismiss: () -> Unit
)
