/*
 * Forwards a list of chat components to the controller's view for display, doing nothing when no
 * view is attached.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class ArticlesPageCallback(private val controller: AstrologersController) : Lambda<Unit>(1),
    Function1<List<ChatComponent>, Unit> {

    override fun invoke(viewItems: List<ChatComponent>) {
        controller.view?.showItems(viewItems)
    }
}
