/*
 * Maps PDF readings between the entity and model layers, field by field in both directions. A null
 * interval reading stays null; a present one goes through its own map() overload.
 */
package genesis.nebula.data.entity.pdf

import genesis.nebula.data.entity.readings.map
import unnamed.PdfReadingModel

fun PdfReadingModel.map() = PdfReadingEntity(
    type = type,
    intervalReading = intervalReading?.map(),
    url = url,
    isRead = isRead,
)

fun PdfReadingEntity.map() = PdfReadingModel(
    type = type,
    intervalReading = intervalReading?.map(),
    url = url,
    isRead = isRead,
)
