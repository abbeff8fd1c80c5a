/*
 * Callback that hands a loaded ArticlesResponse to its controller, passing true only when mode is
 * 1.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AstrologersSelectedHandler(
    private val owner: AstrologersController,
    private val mode: Int
) : Lambda<Unit>(1), Function1<ArticlesResponse, Unit> {
    override fun invoke(astrologers: ArticlesResponse) {
        owner.handleArticles(astrologers, mode == 1)
    }
}
