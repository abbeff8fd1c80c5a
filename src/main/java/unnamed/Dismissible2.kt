/*
 * Shows a status-filter dialog with a dismiss callback, and offers a destroy step.
 */
package unnamed

interface Dismissible2 {

	fun showDialog(status: AstrologerStatusFilter, onDismiss: () -> Unit)

	fun destroy()
}
