/*
 * Wraps the list of PDF reading responses into one object.
 */
package genesis.nebula.data.entity.pdf

class PdfReadingResponseListEntity(
    val readings: List<PdfReadingResponseEntity>,
)
