/*
 * A PushScreenInteractor that adds no members of its own.
 */
package unnamed

class EmptyStub : PushScreenInteractor {
}
