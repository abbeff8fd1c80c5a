package unnamed

object TextPairFactory {

    /**
     * Both styles are single shared instances, reused by every row this factory builds.
     */
    val titleStyle = TextAttributes(
        fontSize = 14,
        color = "#666C85",
        style = FontWeightStyle.Regular,
        alignment = TextAlignment.Left
    )

    val subtitleStyle = TextAttributes(
        fontSize = 14,
        color = "#FFFFFF",
        style = FontWeightStyle.Regular,
        alignment = TextAlignment.Right
    )

    fun createChunks(
        label: String?,
        value: String?
    ): TraitsRow {
        // The first block is the left-aligned label and the second the right-aligned value; a null
        // text is shown empty.
        val textBlocks: Pair<TextBlock, TextBlock> = Pair(
            first = TextBlock(listOf(TextChunk(ChunkType.Text, label.orEmpty(), titleStyle))),
            second = TextBlock(listOf(TextChunk(ChunkType.Text, value.orEmpty(), subtitleStyle)))
        )
        return TraitsRow(textBlocks)
    }
}
