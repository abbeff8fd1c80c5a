package unnamed

class PairConsumer(val consumer: (Pair<List<AdviceModel>, List<ArticleModel>>) -> Unit) :
    (Any?) -> Any {
    override fun invoke(data: Any?): Any {
        // Unchecked cast; input that is not a Pair throws ClassCastException.
        consumer.invoke(data as Pair<List<AdviceModel>, List<ArticleModel>>)
        return Unit
    }
}
