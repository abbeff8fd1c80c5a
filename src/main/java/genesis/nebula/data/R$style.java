/*
 * Declares the final class R$style, which has no fields or methods.
 */
package genesis.nebula.data;

public final class R$style {}
