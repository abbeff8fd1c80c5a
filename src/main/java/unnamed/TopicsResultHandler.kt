/*
 * Splits a result array: element 1 goes to onTopicsLoaded as a list, then element 0 goes to
 * onTopicSelected as the topics DTO.
 */
package unnamed

class TopicsResultHandler(
    val onTopicsLoaded: ((List<IdValuePair>) -> Unit)?,
    val onTopicSelected: (NebulatalkTopicsDTO) -> Unit,
) : (Array<Any?>) -> Unit {
    override fun invoke(p1: Array<Any?>) {
        val values = p1
        onTopicsLoaded?.invoke(values.getOrNull(1) as? List<IdValuePair>)
        onTopicSelected.invoke(values[0] as NebulatalkTopicsDTO)
    }
}
