/*
 * Declares an abstract base type that is itself a CoroutineScopeProvider.
 */
package unnamed

abstract class BaseHandler : CoroutineScopeProvider
