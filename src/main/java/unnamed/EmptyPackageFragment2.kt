/*
 * Package fragment with no contents, identified only by its fqName. Every lookup returns the
 * shared empty collection or null, and invalidate does nothing. Equality, hashCode and toString
 * depend solely on dispatcher, so two empty fragments with the same name are interchangeable.
 */
package unnamed

import kotlin.jvm.functions.Function1

public class EmptyPackageFragment2(fqName: AnnotationFqName) : BaseScreen2(), ReactiveSource {

    override val dispatcher: AnnotationFqName = fqName

    override fun getAnnotations(): Collection<ChatView3> {
        return DependencyCollection.EMPTY
    }

    override fun asObservable(): DependencyCollection<ChatView3> {
        return DependencyCollection.EMPTY
    }

    /**
     * The name filter is ignored, and the result is empty whatever it accepts.
     */
    override fun subscribe(nameFilter: Function1<@ParameterName(name = "name") Name, Boolean>): DependencyCollection<ChatView3> {
        return DependencyCollection.EMPTY
    }

    override fun findAnnotation(fqName: AnnotationFqName): ChatView3? {
        return null
    }

    override fun invalidate() {}

    override fun equals(other: Any?): Boolean {
        if (other is EmptyPackageFragment2) {
            return this.dispatcher == other.dispatcher
        }
        return false
    }

    override fun hashCode(): Int {
        return dispatcher.hashCode();
    }

    override fun toString(): String {
        return EmptyPackageFragment2::class.java.name + ": " + dispatcher
    }
}
