package unnamed

/**
 * A CalendarModel that wraps one CompatibilityTitledText; data class equality compares that text.
 */
data class CompatibilityPlainText(val text: CompatibilityTitledText): CalendarModel
