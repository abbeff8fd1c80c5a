package unnamed

/**
 * Accumulates value starting with the first element and applying [operation] from left to right
 * to current accumulator value and each element, handing every accumulated value to [collector].
 */
suspend fun Sequence<Any?>.runningReduceCoroutine(
    operation: (acc: Any?, Any?) -> Any?,
    collector: ResponseMapper
) {
    val iterator = this.iterator()
    // An empty sequence emits nothing, and a single element is emitted without calling operation.
    if (!iterator.hasNext()) return
    var accumulator: Any? = iterator.next()
    collector.emit(accumulator)
    while (iterator.hasNext()) {
        // With addition over 1, 2, 3 the emitted values are 1, 3, 6.
        accumulator = operation(accumulator, iterator.next())
        collector.emit(accumulator)
    }
}
