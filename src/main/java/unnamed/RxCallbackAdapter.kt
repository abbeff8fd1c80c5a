/*
 * Forwards each PostHolder it receives to the wrapped callback, unchanged.
 */
package unnamed

class RxCallbackAdapter(val callback: (t: PostHolder) -> Unit) : ((PostHolder) -> Unit) {

    override fun invoke(t: PostHolder) {
        callback(t)
    }

}
