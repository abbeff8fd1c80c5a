/*
 * Pairs a ContentBlockType tag with a body implementing the ContentBlockBody interface.
 */
package genesis.nebula.model.horoscope

import genesis.nebula.model.birthchart.ContentBlockType

class ContentBlock(
    val type: ContentBlockType,
    val body: ContentBlockBody
)
