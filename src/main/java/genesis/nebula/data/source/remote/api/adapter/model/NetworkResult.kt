/*
 * A generic marker interface with no members, parameterized by T.
 */
package genesis.nebula.data.source.remote.api.adapter.model

interface NetworkResult<T>
