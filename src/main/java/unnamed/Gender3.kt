package unnamed

/**
 * Reordering constants changes each ordinal and the compareTo order.
 */
enum class Gender3 {
	Male,
	Female,
	NonBinary,
}
