/*
 * Pairs an enabled switch with the ProductKind it applies to.
 */
package unnamed

internal class TypedFlag(val enabled: Boolean, val type: ProductKind)
