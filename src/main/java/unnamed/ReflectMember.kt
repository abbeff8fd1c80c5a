/*
 * Maps Java reflection modifier flags to a Visibility, testing public, then private, then
 * protected, with protected split by static; anything else becomes package visibility.
 */
package unnamed

import java.lang.reflect.Modifier

interface ReflectMember : DeclarationDescriptor {
    val modifiers: Int

    val visibility2: Visibility
        get() = when {
            Modifier.isPublic(modifiers) -> Visibilities.Public
            Modifier.isPrivate(modifiers) -> Visibilities.Private
            Modifier.isProtected(modifiers) -> if (Modifier.isStatic(modifiers)) ProtectedStaticVisibility else ProtectedAndPackageVisibility

            else -> PackageVisibility
        }
}
