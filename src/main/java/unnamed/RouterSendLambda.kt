/*
 * On an article click, forwards the article and the request event's flag to the controller's
 * router, which is read at each call.
 */
package unnamed

import kotlin.Unit

class RouterSendLambda(
    private val routerHolder: AstrologersController,
    private val cardHolder: ChatRequestEvent
) : Function1<Article, Unit> {

    override fun invoke(article: Article) {
        val navigator = routerHolder.router
        navigator.onItemClick(article, cardHolder.flag)
    }
}
