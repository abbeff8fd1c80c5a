package unnamed

/**
 * Expanded and selected state are read through functions; checking is set separately.
 */
interface SelectableItem4 : ActionHolder {
    val title: String

    fun isExpanded(): Boolean

    fun isSelected(): Boolean

    fun setChecked(checked: Boolean)
}
