/*
 * Declares six no-argument view event callbacks, none returning a value.
 */
package unnamed

interface CreatePostView {
    fun onOpen()
    fun onDismiss()
    fun onLoaded()
    fun onSelected()
    fun onConfirm()
    fun onCancel()
}
