package unnamed

/**
 * A FocusItem that wraps one CompatibilityTitledText; data class equality compares that text.
 */
data class CompatibilityPlainText(val text: CompatibilityTitledText): FocusItem
