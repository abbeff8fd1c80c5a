/*
 * Reflective property reference to currentOrientation on v4, whose getter's JVM signature returns
 * an Orientation; it has no bound receiver.
 */
package unnamed

import com.inmobi.media.v4
import kotlin.jvm.internal.CallableReference

class CurrentOrientationProperty : PropertyRefBase {
    constructor() : super(
        CallableReference.NO_RECEIVER,
        v4::class.java,
        "currentOrientation",
        "getCurrentOrientation()Lcom/inmobi/ads/rendering/orientation/Orientation;", 0)

    /**
     * The owner is cast to ComponentClassProvider to get the declaring class.
     */
    constructor(owner: DeclarationContainer?, name: String, signature: String?) : super(
        CallableReference.NO_RECEIVER,
        (owner as ComponentClassProvider).getComponentClass(),
        name,
        signature,
        (if (owner !is DeclarationContainer) 1 else 0))

    /**
     * Reading the property calls the getter on the receiver passed in.
     */
    override operator fun get(receiver: Any?): Any? {
        return getter.call(receiver)
    }


}
