/*
 * Finds a function's special-builtin override. A name outside BaseConstants.specialNames returns
 * null at once; otherwise the result of OverrideUtils.firstOverridden is returned, with NameFilter
 * as the predicate.
 */
package unnamed

object SpecialBuiltins : BaseConstants() {
    @JvmField
    val DEFAULT_FLAGS: Int = 0

    @JvmStatic
    fun findSpecialBuiltin(functionDescriptor: FunctionDescriptor): FunctionDescriptor? {
        val name = functionDescriptor.name
        if (!name.isSpecialBuiltinName())
            return null
        return OverrideUtils.firstOverridden(functionDescriptor, NameFilter) as FunctionDescriptor?
    }

    @JvmStatic
    fun Name.isSpecialBuiltinName(): Boolean = this in BaseConstants.specialNames
}
