package unnamed

/**
 * Something that acts once on demand (not in the tree; written from its implementations,
 * CancellationHandler and the account chooser's AuthPresenter).
 */
interface Cancellable {
    fun cancel()
}
