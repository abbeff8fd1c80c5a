/*
 * Sealed, covariant marker type for network results; T must be non-null.
 */
package ob.co.core.common.result

sealed interface NetworkResult<out T: Any>
