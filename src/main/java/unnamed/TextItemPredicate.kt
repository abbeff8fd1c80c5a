package unnamed

object TextItemPredicate : Function1<AdviceModel, Boolean> {
    /**
     * True only for TextItem2 and its subclasses.
     */
    override fun invoke(item: AdviceModel) = item is TextItem2
}
