package unnamed

class ErrorForwarder2(private val holder: TalkLocalDataLoader) : LambdaBase(1), Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        // The error is dropped when the holder has no view attached.
        holder.view?.onError(it)
    }
}
