/*
 * Forwards a clicked Article to the owner's router, passing false along with it.
 */
package unnamed


class ArticleClickAction(
    private val owner: AstrologersController
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val article = p1 as Article
        owner.router.onItemClick(article, false)
    }
}
