/*
 * Converts PDF reading responses between model and entity by copying type and URL.
 */
package genesis.nebula.data.entity.pdf

import unnamed.PdfReadingResponseModel

fun PdfReadingResponseModel.map() = PdfReadingResponseEntity(
    type = type,
    url = url,
)

fun PdfReadingResponseEntity.map() = PdfReadingResponseModel(
    type = type,
    url = url,
)
