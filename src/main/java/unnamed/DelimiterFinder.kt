/*
 * Finds the first delimiter at or after a start index and returns its position and length, or null
 * if there is none. The class can also be passed as a function of text and index.
 */
package unnamed

private class DelimiterFinder(
        val delimiters: List<String>,
        val ignoreCase: Boolean
) : (CharSequence, Int) -> Pair<Int, Int>? {

    fun findDelimiter(text: CharSequence, startIndex: Int): Pair<Int, Int>? {
        // A single case-sensitive delimiter uses indexOf. Otherwise each position from
        // max(startIndex, 0) up to text.length is tried, and the first listed delimiter that
        // matches there wins: delimiters ["ab", "a"] on "xab" give 1 to 2.
        if (!ignoreCase && delimiters.size == 1) {
            val delimiter = delimiters.single()
            val index = text.indexOf(delimiter, startIndex)
            return if (index >= 0) return index to delimiter.length else null
        }

        for (i in (if (startIndex < 0) 0 else startIndex)..text.length) {
            val indexAndLength = delimiters.firstOrNull { it.regionMatches(0, text, i, it.length, ignoreCase) }
            if (indexAndLength != null) return i to indexAndLength.length
        }
        return null
    }

    override fun invoke(text: CharSequence, startIndex: Int): Pair<Int, Int>? {
        return findDelimiter(text, startIndex)
    }
}
