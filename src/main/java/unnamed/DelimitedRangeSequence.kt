package unnamed

/**
 * A [Sequence] that returns the ranges of substrings of [input] that
 * are separated by delimiters found with the [nextFunction] match function.
 * [nextFunction] returns a [Pair] whose [Pair.first] is the next match's
 * index in [input] and whose [Pair.second] is the number of characters
 * to be skipped until the next search, or null when there is no further match.
 *
 * The [limit] specifies the maximum number of substrings to return.
 */
class DelimitedRangeSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val nextFunction: CharSequence.(currentIndex: Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null
        var counter = 0
        // An out-of-range start index is clamped to [0, input.length] instead of throwing, so a
        // start past the end yields a single empty range.
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex

        fun calculateNext() {
            // A negative search index means the final range has already been produced, so this
            // call only reports that the sequence is done.
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // The counter counts emitted ranges, and a limit of zero or less means no limit.
                // With a limit of 3, the third range takes the rest of the input. The index goes
                // past input.length only after a zero-width match at the end.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    // The last range always runs to the end. If the start equals input.length (for
                    // example 5 in a 5-character input), this is the empty range 5..4.
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = input.nextFunction(nextSearchIndex)
                    if (match == null) {
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        // The delimiter is excluded. A match right at the current start gives an
                        // empty range.
                        nextItem = currentStartIndex until index
                        currentStartIndex =
                            index + length
                        // Use endIndex of the previous match as a new startIndex.
                        // Also, if the previous match was zero-width, we need to skip one character
                        // to avoid getting stuck in an infinite loop.
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()
            if (nextState == 0)
                throw NoSuchElementException()
            // A state of 1 is only set together with a non-null nextItem.
            val result = nextItem as IntRange
            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }
    }
}
