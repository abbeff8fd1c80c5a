/*
 * Declares an abstract subclass of JobNodeBase with no members of its own.
 */
package unnamed

abstract class BaseComponent : JobNodeBase() {
}
