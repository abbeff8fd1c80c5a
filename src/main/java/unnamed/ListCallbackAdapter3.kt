package unnamed

import kotlin.jvm.internal.Lambda

class ListCallbackAdapter3(
    private val callback: ConsentChangedHandler2,
) : Lambda<Unit>(1), Function1<List<ContentGroup>, Unit> {
    override fun invoke(groups: List<ContentGroup>) {
        // Passes the groups unchanged, through the handler's invoke operator.
        callback(groups)
    }
}
