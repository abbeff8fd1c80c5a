/*
 * Error handler that ignores the Throwable and gives the consumer a pair of empty astrologer and
 * option lists.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal class PairResultConsumer(
    private val consumer: (
        Pair<List<DestinyAstrologerDto>, List<OptionItem>>
    ) -> Unit
) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        consumer(Pair(emptyList(), emptyList()))
    }
}
