/*
 * Adapts a callback expecting filter states into a function over astrologer filters. It copies the
 * specialization, focus, paging, language and query fields one to one, keeping list order, and
 * forwards the mapped list.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ItemMapper(
    private val callback: Function1<List<FilterState>, Unit>
) : Lambda<Unit>(1), Function1<List<AstrologerFilter>, Unit> {

    override fun invoke(p1: List<AstrologerFilter>) {
        callback.invoke(p1.map {
            FilterState(
                specializationIds = it.specializationIds,
                focusIds = it.focusIds,
                page = it.page,
                pageSize = it.pageSize,
                languageIds = it.languageIds,
                query = it.query
            )
        })
    }
}
