/*
 * Declares the final class R$id, which has no fields or methods.
 */
package genesis.nebula.data;

public final class R$id {}
