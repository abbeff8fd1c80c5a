/*
 * Declares an empty result type, covariant in T, so NetworkResult<Subtype> can be used as
 * NetworkResult<Supertype>.
 */
package genesis.nebula.core.common.result

interface NetworkResult<out T>
