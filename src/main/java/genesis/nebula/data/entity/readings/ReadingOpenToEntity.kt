/*
 * Names where a reading should open: a type plus an optional day and section.
 */
package genesis.nebula.data.entity.readings

class ReadingOpenToEntity(
    val type: String,
    val day: Int?,
    val section: Int?,
    val isAutoRelink: Boolean = false,
)
