package unnamed

/**
 * Универсальная модель чанка: тип, текст и стиль.
 */
class StyledChunk(
    val chunkType: ButtonContentType,
    val chunk: String,
    val style: TextStyle?
)
