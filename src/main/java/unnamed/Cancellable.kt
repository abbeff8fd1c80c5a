package unnamed

/**
 * Something that acts once on demand (see its implementations, CancellationHandler and
 * the account chooser's AuthPresenter).
 */
interface Cancellable {
    fun cancel()
}
