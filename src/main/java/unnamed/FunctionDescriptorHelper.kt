/*
 * getFirstName returns null when the implementer's isValid accepts the descriptor, and otherwise
 * the implementer's description, which may itself be null.
 */
package unnamed

interface FunctionDescriptorHelper {
    fun getFirstName(functionDescriptor: FunctionDescriptor): String? {
        if (this.isValid(functionDescriptor)) {
            return null;
        }
        return this.description;
    }

    fun isValid(first: FunctionDescriptor): Boolean

    val description: String?
}
