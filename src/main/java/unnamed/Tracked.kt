package unnamed

/** Content that analytics tell apart by its category. */
interface Tracked {
    val category: String
}
