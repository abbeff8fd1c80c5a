package unnamed

import genesis.nebula.module.common.model.feed.compatibility.CompatibilityTitledText

/**
 * A CalendarModel that wraps one CompatibilityTitledText; data class equality compares that text.
 */
data class CompatibilityPlainText(val text: CompatibilityTitledText): CalendarModel
