/*
 * Subclass of BaseConstants that adds no members of its own.
 */
package unnamed

class ReplyConstants : BaseConstants()
