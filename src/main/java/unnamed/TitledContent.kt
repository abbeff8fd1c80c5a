package unnamed

/** Content the user can pick: whether it is picked. */
interface TitledContent {
    val isSelected: Boolean get() = false
}
