/*
 * Wraps the conversion of astrologer items in a deferred Single, so owner.convert runs only on
 * subscription and any exception it throws reaches the Single's error path.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.functions.Function1

internal class ResultListMapper(
    private val owner: CommunityDeepLinkHandler
) : Function1<List<PopularAstrologersResult.Item>, SingleSource<List<Any>>> {

    override fun invoke(list: List<PopularAstrologersResult.Item>): SingleSource<List<Any>> {
        return Single.fromCallable { owner.convert(list) }
    }
}
