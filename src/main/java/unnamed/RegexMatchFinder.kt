package unnamed

/**
 * Finds the first match at or after startIndex, returning null if there is none. Matcher.find(int)
 * throws IndexOutOfBoundsException when startIndex lies outside the input.
 */
private class RegexMatchFinder(
    private val regex: Regex,
    private val input: String,
    private val startIndex: Int
) : () -> MatchResult? {
    override fun invoke(): MatchResult? {
        val nextMatch = regex.toPattern().matcher(input)
        val nextState = if (!nextMatch.find(startIndex)) null else MatcherMatchResult(nextMatch, input)
        return nextState
    }
}
