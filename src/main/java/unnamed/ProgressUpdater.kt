package unnamed

internal class ProgressUpdater(private val view: MessageListView<ChatListState, FeatureActions, AstrologersView>) :
    LambdaBase(1),
    Function1<Number, Unit> {
    /**
     * Each progress event triggers view.updateProgress().
     */
    override fun invoke(progress: Number) {
        progress.toFloat()
        view.updateProgress()
    }
}
