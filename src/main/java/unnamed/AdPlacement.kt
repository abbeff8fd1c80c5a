/*
 * Describes an ad slot by its placement id and ad type.
 */
package unnamed

interface AdPlacement {
    val placementId: String

    val type: AdType
}
