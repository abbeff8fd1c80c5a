/*
 * Adds to LoadingView7 a way to register a boolean callback under a property key.
 */
package unnamed

interface ValueObserver2 : LoadingView7 {

    fun subscribe(propertyKey: String, callback: (Boolean) -> Unit)

}
