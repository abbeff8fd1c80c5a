package unnamed

interface ListFilter {
    /**
     * Null input may yield null; the options variant always returns a list.
     */
    fun filterItems(items: List<*>?, isPaid: Boolean): ArrayList<*>?
    fun filterItemsWithOptions(items: List<*>?, isPaid: Boolean, sign: HoroscopeDayOption, isPremium: AdStateHandler, function: BooleanCallback): ArrayList<*>
}
