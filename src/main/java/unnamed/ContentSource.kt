package unnamed

import java.io.File

/**
 * One part of a new post's content: a text or an image file.
 */
sealed class ContentSource {
    class TextSource(val text: String) : ContentSource()
    class FileSource(val file: File) : ContentSource()
}
