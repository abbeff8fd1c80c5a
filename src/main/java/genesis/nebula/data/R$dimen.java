/*
 * Declares the final class R$dimen, which has no fields or methods.
 */
package genesis.nebula.data;

public final class R$dimen {}
