/*
 * Accepts an ImageUiModel and does nothing with it, acting as a no-op image consumer.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

class NoOpConsumer : Function1<ImageUiModel, Unit> {

    override fun invoke(model: ImageUiModel) {
        // no op
    }
}
