/*
 * Extension helpers that wrap java.util.Arrays and System.arraycopy for listing, range copying,
 * range filling and in-place sorting of arrays. The copy helpers take a start and an end index and
 * pass end minus start as the length.
 */
package unnamed

fun <T> Array<out T>.asList(): List<T> {
    // Arrays.asList returns a fixed-size list, so add or remove calls on the result throw
    // UnsupportedOperationException.
    val result = java.util.Arrays.asList(*this)
    return result
}

/**
 * toIndex is the write position in destination, not the end of the source range; for example,
 * startIndex 2 and endIndex 5 copy 3 bytes into destination starting at toIndex.
 */
fun ByteArray.copyBytesRange(toIndex: Int, startIndex: Int, destination: ByteArray, endIndex: Int) {
    System.arraycopy(/* src = */ this
        , /* srcPos = */ startIndex
        , /* dest = */ destination
        , /* destPos = */ toIndex
        , /* length = */ endIndex - startIndex
    )
}

fun <T> Array<T>.copyObjectsRange(
    destination: Array<T>,
    toIndex: Int = 0,
    startIndex: Int = 0,
    endIndex: Int = this.size
) {
    System.arraycopy(/* src = */ this
        , /* srcPos = */ startIndex
        , /* dest = */ destination
        , /* destPos = */ toIndex
        , /* length = */ endIndex - startIndex
    )
}

/**
 * checkRangeEnd is run against the size first, because Arrays.copyOfRange by itself pads with
 * nulls when toIndex is past the end.
 */
fun <T> Array<T>.copyOfRangeChecked(fromIndex: Int, toIndex: Int): Array<T> {
    checkRangeEnd(toIndex, this.size)

    val result = java.util.Arrays.copyOfRange(
        /* original = */ this
        , /* from = */ fromIndex
        , /* to = */ toIndex
    )
    return result
}

fun Array<Any?>.clearRange(fromIndex: Int, toIndex: Int) {
    java.util.Arrays.fill(/* original = */ this
        , /* from = */ fromIndex
        , /* to = */ toIndex
        , /* val = */ null
    )
}

fun Array<Any?>.fillAll(value: BracketedString) {
    java.util.Arrays.fill(/* original = */ this
        , /* from = */ 0
        , /* to = */ this.size
        , /* val = */ value
    )
}

fun <T> Array<out T>.sortWith(comparator: Comparator<in T>) {
    // Arrays with 0 or 1 elements are already in order, so the sort call is skipped for them.
    if (this.size > 1) java.util.Arrays.sort(/* a = */ this
                                         , /* cmp = */ comparator
        )
}
