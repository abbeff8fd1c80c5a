/*
 * Calendar model item wrapping a single compatibility titled text.
 */
package unnamed

import genesis.nebula.module.common.model.feed.compatibility.CompatibilityTitledText

data class CompatibilityAstrologer(
    val text: CompatibilityTitledText
) : CalendarModel
