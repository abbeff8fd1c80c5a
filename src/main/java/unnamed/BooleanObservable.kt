/*
 * Lets a caller register a callback that receives boolean selection values.
 */
package unnamed

interface BooleanObservable {
    fun subscribeSelection(callback: (Boolean) -> Unit)
}
