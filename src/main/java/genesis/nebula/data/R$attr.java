/*
 * Declares the final class R$attr, which has no fields or methods.
 */
package genesis.nebula.data;

public final class R$attr {}
