/*
 * Data holder for a PDF reading: its type, URL, read flag and optional interval reading.
 */
package genesis.nebula.data.entity.pdf

import genesis.nebula.data.entity.readings.IntervalReadingEntity

class PdfReadingEntity(
    val type: String,
    val url: String,
    val isRead: Boolean,
    val intervalReading: IntervalReadingEntity?,
)
