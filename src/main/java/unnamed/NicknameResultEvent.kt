/*
 * Immutable holder for one boolean flag, exposed as enabled.
 */
package unnamed

class NicknameResultEvent(val enabled: Boolean)
