/*
 * Declares the final class R$integer, which has no fields or methods.
 */
package genesis.nebula.data;

public final class R$integer {}
