package unnamed

internal class PairCallbackAction(private val callback: (Pair<List<AdviceModel>, List<ArticleModel>>) -> Unit) :
    Function1<Pair<List<AdviceModel>, List<ArticleModel>>, Unit> {

    /**
     * Passes the advice and article lists through to the callback as one pair.
     */
    override fun invoke(pair: Pair<List<AdviceModel>, List<ArticleModel>>) {
        callback(pair)
    }
}
