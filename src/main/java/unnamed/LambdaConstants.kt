/*
 * Top-level aliases for the shared always-true and three-argument Unit functions.
 */
package unnamed

val ALWAYS_TRUE = AlwaysTrueFunction

val UNIT_FUNCTION_3 = UnitFunction3
