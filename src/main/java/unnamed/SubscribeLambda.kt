package unnamed

class SubscribeLambda(
    private val fragment: QuizRepository,
) : LambdaBase(0), () -> Unit {

    override fun invoke() {
        fragment.let { f ->
            f.profileView().showBalance(
                TypeSelection(
                    callback = f.toggleAction,
                    onDone = TypeSelectionCallback(f),
                ),
            )
        }
    }
}
