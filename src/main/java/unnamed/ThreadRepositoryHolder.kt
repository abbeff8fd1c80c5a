/*
 * Plain holder that exposes a single Toggleable repository.
 */
package unnamed

class ThreadRepositoryHolder(val repository: Toggleable)
