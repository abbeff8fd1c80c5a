/*
 * Toolbar entry exposing integer icon, title and navigation icon values alongside ActionHolder.
 */
package unnamed

interface ToolbarItem: ActionHolder {
    val icon: Int

    val title: Int

    val navigateIcon: Int
}
