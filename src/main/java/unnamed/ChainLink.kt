/*
 * Singly linked node of nullable type values; a null next ends the chain.
 */
package unnamed

class ChainLink(val value: AbstractKotlinType?, val next: ChainLink?)
