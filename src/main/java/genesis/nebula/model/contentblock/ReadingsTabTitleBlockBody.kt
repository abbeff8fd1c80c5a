/*
 * A content block that carries only a tab title, which may be null.
 */
package genesis.nebula.model.contentblock

class ReadingsTabTitleBlockBody(
    val title: String?
) : ContentBlockBody
