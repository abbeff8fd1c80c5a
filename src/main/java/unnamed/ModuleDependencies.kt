/*
 * Exposes module collections through ItemsSource: items returns the dependency list, pendingItems
 * the direct expected-by list, uniqueItems the unique dependency set.
 */
package unnamed

class ModuleDependencies(
    private val dependencies: List<ModuleInfo>,
    private val uniqueDependencies: DependencySet<ModuleInfo>,
    private val directExpectedByDependencies: DependencyList<ModuleInfo>,
    allExpectedByDependencies: DependencySet<ModuleInfo>,
) : ItemsSource<ModuleInfo> {

    override val items: List<ModuleInfo>
        get() = dependencies
    override val pendingItems: List<ModuleInfo>
        get() = directExpectedByDependencies
    override val uniqueItems: Set<ModuleInfo>
        get() = uniqueDependencies

}
