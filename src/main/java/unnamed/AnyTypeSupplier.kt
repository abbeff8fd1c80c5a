package unnamed

class AnyTypeSupplier(
    val module: ModuleHolder,
) : ap5<AnyType>(0), Function0<AnyType> {
    /**
     * Looked up on each call from the module's built-ins; nothing is cached.
     */
    override fun invoke(): AnyType = module
        .moduleDescriptor
        .builtIns
        .anyType
}
