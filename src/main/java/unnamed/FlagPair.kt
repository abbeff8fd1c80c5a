package unnamed

import java.io.Serializable

/** Two flags kept together, such as the palm scan's left and right hand being done. */
class FlagPair(var first: Boolean, var second: Boolean) : Serializable
