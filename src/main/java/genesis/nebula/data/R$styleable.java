/*
 * Declares the final class R$styleable, which has no fields or methods.
 */
package genesis.nebula.data;

public final class R$styleable {}
