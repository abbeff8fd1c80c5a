package unnamed

/**
 * Gives access to the InstructionBlock router through CommentItem2.
 */
class InstructionHeaderItem(
    val router: InstructionBlock
) : CommentItem2
