/*
 * Holds a tab's block key and an optional display title.
 */
package genesis.nebula.data.entity.readings

class ReadingTabTitleEntity constructor(
    val blockKey: String,
    val blockTitle: String?,
)
