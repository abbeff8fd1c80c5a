package unnamed

/**
 * Passes the pair of astrologer list and status list to the wrapped PairCallback unchanged.
 */
class PairListener2(private val listener: PairCallback) : (Pair<List<AstrologerDTO>, List<StatusEntry>>) -> Unit {
    override fun invoke(pair: Pair<List<AstrologerDTO>, List<StatusEntry>>) {
        listener.invoke(pair)
    }
}
