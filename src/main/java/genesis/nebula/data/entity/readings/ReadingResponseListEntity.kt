/*
 * Wraps a batch of reading entries received together as one object.
 */
package genesis.nebula.data.entity.readings

class ReadingResponseListEntity constructor(
    val readings: List<ReadingResponseEntity>,
)
