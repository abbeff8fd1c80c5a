/*
 * Adapts a RelinkPicker into a callback that passes on the astrologer list from a result.
 */
package unnamed

class ResultCallbackAdapter(onResult: RelinkPicker) : (AstrologersResult) -> Unit {

    @Suppress("UNCHECKED_CAST")
    private val onResult = onResult as (List<AstrologerDTO>) -> Unit

    override fun invoke(result: AstrologersResult) {
        onResult(result.astrologers)
    }
}
