/*
 * Declares the final class R$layout, which has no fields or methods.
 */
package genesis.nebula.data;

public final class R$layout {}
