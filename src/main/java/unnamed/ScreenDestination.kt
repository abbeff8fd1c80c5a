/*
 * A serializable navigation argument holding an optional entry source and an upsale type that
 * defaults to Main.
 */
package unnamed

import java.io.Serializable

class ScreenDestination(
    val entry: ScreenSource? = null,
    val screenType: UpsaleType = UpsaleType.Main
): Serializable
