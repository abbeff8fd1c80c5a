package unnamed

/**
 * The title may be null, but the text is always required.
 */
data class ExpandedTextDTO(
    val title: TextDTO?,
    val text: TextDTO
) : AdviceModel {
}
