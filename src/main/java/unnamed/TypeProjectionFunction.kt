/*
 * Maps a module to an invariant projection of the stored type's unwrapped form, built from that
 * module's built-ins.
 */
package unnamed

class TypeProjectionFunction(val moduleType: BuiltIns) : Function1<ModuleDescriptor, IntegerSerializer2?> {

    override operator fun invoke(module: ModuleDescriptor): IntegerSerializer2? {
        return module.builtIns.projectionOf(moduleType.unwrappedType(), VarianceKind.INVARIANT)
    }
}
