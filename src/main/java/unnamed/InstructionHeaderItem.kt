package unnamed

/**
 * Gives access to the InstructionBlock router through NebulatalkListItem.
 */
class InstructionHeaderItem(
    val router: InstructionBlock
) : NebulatalkListItem
