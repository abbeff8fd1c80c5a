package unnamed

object TextPairFactory {

    /**
     * Both styles are single shared instances, reused by every row this factory builds.
     */
    val titleStyle = TextAttributes(
        sizeSp = 14,
        textColor = "#666C85",
        weight = FontWeightStyle.Regular,
        alignment = TextAlignment.Left
    )

    val subtitleStyle = TextAttributes(
        sizeSp = 14,
        textColor = "#FFFFFF",
        weight = FontWeightStyle.Regular,
        alignment = TextAlignment.Right
    )

    fun createChunks(
        titleText: String?,
        valueText: String?
    ): TraitsRow {
        // The first block is the left-aligned label and the second the right-aligned value; null
        // texts pass through unchanged.
        val textBlocks: Pair<TextBlock, TextBlock> = Pair(
            first = TextBlock(listOf(TextChunk(ChunkType.Text, titleText, titleStyle))),
            second = TextBlock(listOf(TextChunk(ChunkType.Text, valueText, subtitleStyle)))
        )
        return TraitsRow(textBlocks)
    }
}
