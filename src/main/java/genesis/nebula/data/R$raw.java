/*
 * Declares the final class R$raw, which has no fields or methods.
 */
package genesis.nebula.data;

public final class R$raw {}
