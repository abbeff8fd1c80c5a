/*
 * A plain holder that carries a HoroscopeSource repository reference.
 */
package unnamed

class RepositoryHolder7(
    val repository: HoroscopeSource
)
