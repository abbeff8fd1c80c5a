/*
 * Navigation view contract for showing page index, title and content and going back.
 */
package unnamed

interface PageNavigationView {

    fun showPageIndex(index: Int?)

    fun goBack()

    fun showPageTitle(title: Int?)

    fun showPageContent(index: Int, content: String?)
}
