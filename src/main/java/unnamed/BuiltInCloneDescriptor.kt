/*
 * Builds a class descriptor whose createFunctions yields one member named clone, declared in the
 * containing class with that class as receiver, two empty lists, the built-in Any as return type,
 * open modality and protected visibility.
 */
package unnamed

class BuiltInCloneDescriptor(storageManager: WidgetFactory, module: ModuleDescriptor) : ClassDescriptorBase(storageManager, module) {

    override fun createFunctions(): List<FunctionDescriptor> {
        val function = SimpleFunctionDescriptorImpl.create(containingClass, cloneName, CallableMemberDescriptor.Kind.DECLARATION, SourceElement.NO_SOURCE)
        function.initialize(
            null,
            containingClass.thisAsReceiverParameter,
            EmptyListHolder.EMPTY,
            EmptyListHolder.EMPTY,
            BuiltIns.getInstance(containingClass).anyType,
            Modality.OPEN,
            Visibilities.PROTECTED
        )
        return SingletonListFactory.wrapSingle(function)
    }

    companion object {
        val cloneName = Name.identifier("clone")
    }
}
