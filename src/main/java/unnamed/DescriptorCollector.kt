/*
 * Adds each classifier in a scope that lists the base class among its direct supertypes to the
 * caller's ordered set. It can also descend into inner classes. Because one LinkedHashSet is
 * shared across every level, duplicates are dropped and discovery order is kept.
 */
package unnamed

import java.util.LinkedHashSet

abstract class DescriptorCollector : DescriptorFinder {

    companion object {
        @JvmStatic
        fun collectDescriptors(base: BaseClassDescriptor, classDescriptors: LinkedHashSet<ClassDescriptor>, scope: MemberScope, recursively: Boolean) {
            for (descriptor in scope.getContributedDescriptors(DescriptorKindFilter.CLASSIFIERS)) {
                if (descriptor is ClassDescriptor) {
                    var refined: ClassDescriptor? = descriptor
                    // An expect class is swapped for whatever the scope resolves under the same
                    // name, and a type alias is replaced by the class it expands to.
                    if (descriptor.isExpect) {
                        val name = descriptor.name
                        refined = when (val classifier = scope.getContributedClassifier(name, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS)) {
                            is ClassDescriptor -> classifier
                            is TypeAliasDescriptor -> classifier.classDescriptor
                            else -> null
                        }
                    }
                    // A name that resolves to neither is skipped, and its inner classes are not
                    // searched.
                    if (refined == null) {
                        continue
                    }

                    // a direct subclass has the base class among its supertypes
                    val foundBase = refined.typeConstructor.supertypes.any { t ->
                        DescriptorUtils.isSameClass(t, base)
                    }
                    if (foundBase) {
                        classDescriptors += refined
                    }
                    // The search descends into the resolved class's inner classes even when that
                    // class is not a subclass itself.
                    if (recursively) {
                        collectDescriptors(base, classDescriptors, refined.unsubstitutedInnerClassesScope, recursively)
                    }
                }
            }
        }
    }
}
