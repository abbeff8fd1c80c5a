/*
 * Immutable CalendarModel holding an optional title and an optional text block.
 */
package unnamed

import genesis.nebula.module.common.model.feed.CompositeText as TextValue3

data class ExtendedInfo(
    val title: String?,
    val info: TextBlock?,
) : CalendarModel
