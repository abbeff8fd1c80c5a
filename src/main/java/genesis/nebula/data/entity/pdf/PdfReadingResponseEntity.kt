/*
 * Data class pairing a PDF reading's type with its URL.
 */
package genesis.nebula.data.entity.pdf

data class PdfReadingResponseEntity(
    val type: String,
    val url: String,
)
