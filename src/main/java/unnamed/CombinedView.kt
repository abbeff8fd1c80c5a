/*
 * Joins the CallableKind and WrapperProvider contracts into one type with no members of its own.
 */
package unnamed

interface CombinedView : CallableKind, WrapperProvider
