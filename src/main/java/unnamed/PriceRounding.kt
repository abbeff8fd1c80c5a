package unnamed

/**
 * Rounds up to whole cents, then forces the final digit to 5 or 9. For example, 1.375
 * becomes 1.38, then 1.39. A whole value such as 2.0 prints as "2.0" and becomes 2.5.
 */
fun roundUpTo2Decimals(f: Float): Float {
val hundred = 100f
val roundedFloat = Math.ceil((f * hundred).toDouble()).toFloat() / hundred
val lastChar = roundedFloat.toString().last()
val lastDigit = lastChar.digitToInt()

// The last digit becomes '5' when it is 0..5, otherwise '9'
val replacement = if (lastDigit in 0..5) {
'5'
} else {
'9'
}

return (roundedFloat.toString().dropLast(1) + replacement).toFloat()
}
