/*
 * Builds one description string per level setting, in this order: the global level, an optional
 * under-migration entry, then one @predicate entry per user override. For example, global warn
 * plus override foo to ignore gives [warn, @foo:ignore].
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DescriptionsProvider(
    private val owner: JsrSettings,
) : Lambda<Array<String>>(0), () -> Array<String> {
    override fun invoke(): Array<String> {
        return buildList {
            add(owner.globalLevel.description)

            owner.migrationLevel?.let { level ->
                add("under-migration:${level.description}")
            }

            owner.userLevelOverrides.forEach { entry ->
                val (methodNamePredicate, level) = entry
                add("@${methodNamePredicate}:${level.description}")
            }
        }.toTypedArray()
    }
}
