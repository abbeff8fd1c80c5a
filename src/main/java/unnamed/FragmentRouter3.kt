package unnamed

/**
 * Gives access to the InstructionBlock router through CommentItem2.
 */
class FragmentRouter3(
    val router: InstructionBlock
) : CommentItem2
