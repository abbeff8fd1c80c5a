/*
 * Holds the optional title of a readings tab title content block.
 */
package genesis.nebula.data.entity.contentblock

class ReadingsTabTitleBlockBodyEntity(
    val title: String?
) : ContentBlockBodyEntity
