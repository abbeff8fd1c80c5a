/*
 * Declares the final class R$color, which has no fields or methods.
 */
package genesis.nebula.data;

public final class R$color {}
