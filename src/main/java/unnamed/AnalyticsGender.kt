/*
 * Three gender values; reordering them changes each constant's ordinal.
 */
package unnamed

enum class AnalyticsGender {
	Male,
	Female,
	NonBinary,
}
