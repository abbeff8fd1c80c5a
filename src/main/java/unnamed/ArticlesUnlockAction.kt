/*
 * Zero-argument function that asks the presenter to open articles, passing true.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ArticlesUnlockAction(private val presenter: ArticlePresenter) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        presenter.openArticles(true)
    }
}
