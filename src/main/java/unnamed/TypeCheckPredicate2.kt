/*
 * Tests whether a feed item is a TextWrapper, for filtering feed items by that type.
 */
package unnamed

import kotlin.jvm.functions.Function1
import genesis.nebula.model.feed.FeedItemDTO

class TypeCheckPredicate : Function1<FeedItemDTO, Boolean> {

    override fun invoke(model: FeedItemDTO): Boolean {
        return model is TextWrapper
    }
}
