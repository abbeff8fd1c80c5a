/*
 * Declares the final class R$drawable, which has no fields or methods.
 */
package genesis.nebula.data;

public final class R$drawable {}
