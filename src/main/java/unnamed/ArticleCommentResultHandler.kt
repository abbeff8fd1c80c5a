/*
 * Handles the result of posting an article comment. A present primary value is prepended to the
 * presenter's extra items and raises the article's count, while a present secondary error opens a
 * popup; both branches run if both are set.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ArticleCommentResultHandler(
    private val owner: ArticlePresenter,
    private val counter: Article
) : Function1<ContentPair, Unit>, Lambda<Unit>(1) {
    override fun invoke(result: ContentPair) {
        val added = result.primary
        if (added != null) {
            val label = added
            // The new item goes first, ahead of the existing extra items.
            owner.extraItems = listOf(label) + owner.extraItems
            val locationView = owner.view
            // Prefix increment stores and returns the new value, so progress 4 becomes 5 and the
            // view shows 5; the count still rises when view is null.
            val count = ++counter.progress
            locationView?.setCount(count)
            owner.updateItems()
            owner.setEnabled(false)
            owner.analyticsService.logEvent(ArticlesEvent.ArticlesCommentAddSuccess(added.id))
        }
        val e = result.secondary
        if (e != null) {
            val name: String? = e.name
            val info = BottomSheetInfo(
                message = if (name != null) name else owner.context
                    .getString(2131951850),
                button = DialogButton(
                    owner.context.getString(2131951821),
                    ReleaseCallback(owner)
                )
            )
            owner.router.showPopupWindow(info)
        }
    }
}
