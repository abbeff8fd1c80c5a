/*
 * Astrologer list view that also sets title, subtitle, loading state and dismissal.
 */
package unnamed

interface SessionView : AstrologerListView {

    fun showTitle(title: String)

    fun showSubtitle(subtitle: String)

    fun onDismissed()

    fun setLoading(enabled: Boolean)
}
