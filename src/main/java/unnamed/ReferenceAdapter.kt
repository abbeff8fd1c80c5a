/*
 * Open function-reference base whose three constructors feed FunctionReferenceBase. The first
 * takes no receiver, the second takes a bound receiver, and the third derives the owner class from
 * a lambda.
 */
package unnamed

import kotlin.jvm.internal.CallableReference

open class ReferenceAdapter : FunctionReferenceBase {
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, adaptedArguments: Int) : super(
        arity,
        CallableReference.NO_RECEIVER,
        owner,
        name,
        signature,
        adaptedArguments
    )

    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, adaptedArguments: Int) : super(
        arity,
        receiver,
        owner,
        name,
        signature,
        adaptedArguments
    )

    /**
     * The lambda must also be a ComponentClassProvider, or the cast throws. A ClassItemTyped
     * lambda gets adaptedArguments 0; any other lambda gets 1.
     */
    constructor(arity: Int, lambda: ItemTyped, name: String, signature: String) : super(
        arity,
        CallableReference.NO_RECEIVER,
        (lambda as ComponentClassProvider).componentClass,
        name,
        signature,
        if (lambda is ClassItemTyped) 0 else 1
    )

}
