package unnamed

class ItemList2(items: ArrayList<ImageItem2>?) {
    /**
     * Holds the passed list itself rather than a copy; null stays null.
     */
    val items: List<ImageItem2>? = items
}
