package unnamed

/**
 * Upper-cases the first letter, so "aries" matches the enum constant name "Aries".
 */
fun String.normalize(): String = replaceFirstChar { it.uppercase() }

/**
 * True when value lies in start..end taken in steps of step.
 */
fun isBetween(start: Int, end: Int, step: Int, value: Int): Boolean = value in start..end step step
