package unnamed

internal object AstrologerFilter2 : (CalendarModel) -> Boolean {

    override fun invoke(item: CalendarModel): Boolean {
        // Items that are not FilterItem never match.
        val obj = item as? FilterItem
        val type = obj?.type
        return type == FilterItem.Type.Astrologers
    }
}
