/*
 * Declares the final class R$mipmap, which has no fields or methods.
 */
package genesis.nebula.data;

public final class R$mipmap {}
