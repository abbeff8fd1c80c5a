/*
 * Declares the final class R$string, which has no fields or methods.
 */
package genesis.nebula.data;

public final class R$string {}
