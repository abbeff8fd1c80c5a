package unnamed

/**
 * Declares no members of its own; it only gives ViewPresenter this name.
 */
interface ValueSource2<V> : ViewPresenter<V> {
}
