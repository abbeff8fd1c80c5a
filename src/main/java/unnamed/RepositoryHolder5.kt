/*
 * Wraps a repository exposed as a Java field and forwards hasData to it.
 */
package unnamed

class RepositoryHolder5(@JvmField val repository: DataRepository) {
    fun hasData() = repository.hasData()
}
