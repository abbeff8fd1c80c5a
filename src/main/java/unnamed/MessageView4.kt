/*
 * View contract showing an optional title and a required message.
 */
package unnamed

interface MessageView4 : BaseView {

    fun showTitle(title: String?)

    fun showMessage(message: String)
}
