package unnamed

import io.reactivex.disposables.Disposable

/** The place search that the birth-place page asks, under the name its source implements. */
typealias AutocompleteSource = ChatEventFactory

/** A search under way, which a newer one or the page's end may cancel. */
typealias CancellableRequest = Disposable
