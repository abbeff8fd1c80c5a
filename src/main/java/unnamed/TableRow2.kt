package unnamed

internal data class TableRow2(
    val items: List<AdviceModel>
) {
    /**
     * The label is TableRowDTO, not the class name.
     */
    override fun toString(): String = "TableRowDTO(items=$items)"
}
