/*
 * Wraps a list callback as an untyped (Any) -> Unit, casting each result before passing it on.
 */
package unnamed

import genesis.nebula.model.horoscope.NotificationDTO

class ListResultAdapter(private val onResult: (List<NotificationDTO>) -> Unit) : (Any) -> Unit {
    override fun invoke(result: Any) = onResult(result as List<NotificationDTO>)
}
