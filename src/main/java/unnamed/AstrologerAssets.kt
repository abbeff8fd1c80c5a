package unnamed

/** Pictures of the astrologers screens kept on the media host. */
object AstrologerAssets {
    const val HOW_TO_BACKGROUND_URL = "https://media.app.example/astrologers/how_to_background.png"
}
