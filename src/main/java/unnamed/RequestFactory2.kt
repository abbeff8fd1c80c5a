/*
 * Contract for starting a request from a source, count, category list and two callbacks, returning
 * its Disposable.
 */
package unnamed

import java.util.ArrayList
import io.reactivex.disposables.Disposable

interface RequestFactory2 {
    fun create(source: String, count: Int, items: ArrayList<PredictionCategory>, on: PaginatedLoadCallback, onError: ErrorMessageHandler): Disposable
}
