/*
 * A place suggestion holding display texts, optional coordinates and an action that receives the
 * prediction itself. Data-class equality also compares `action`, so two predictions with different
 * callbacks are not equal.
 */
package unnamed

import kotlin.Unit

data class PlacePrediction(
    val primaryText: String,
    val secondaryText: String?,
    val latitude: Double?,
    val longitude: Double?,
    val action: (PlacePrediction) -> Unit,
) {
    /**
     * Builds a text-only prediction with no secondary text and no coordinates.
     */
    constructor(primaryText: String, action: (PlacePrediction) -> Unit) : this(
        primaryText = primaryText,
        secondaryText = null,
        latitude = null,
        longitude = null,
        action = action,
    )
}
