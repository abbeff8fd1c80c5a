/*
 * Content block body with optional texts and a fractional unlock-after-days count.
 */
package genesis.nebula.model.contentblock

class ReadingsDayBlockBody(
    val title: String?,
    val unlockAfterDays: Float,
    val imageBackground: String?,
    val subtitle: String?
) : ContentBlockBody
