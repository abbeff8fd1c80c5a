package unnamed

import kotlin.jvm.internal.Lambda

class RouterNavigationAction4(
    private val owner: AstrologersController
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Expects an Article; any other argument throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        val article = p1 as Article
        owner.router.onItemClick(article, false)
    }
}
