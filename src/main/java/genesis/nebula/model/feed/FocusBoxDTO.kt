/*
 * Feed item pairing a required title with a required focusDescription.
 */
package genesis.nebula.model.feed

data class FocusBoxDTO(
    val title: String,
    val focusDescription: String,
) : FeedItemDTO
