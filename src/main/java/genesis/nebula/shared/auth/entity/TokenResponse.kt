/*
 * Wraps a payload of any type T under a single data property.
 */
package genesis.nebula.shared.auth.entity

internal class TokenResponse<T>(val data: T)
