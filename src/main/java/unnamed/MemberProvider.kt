/*
 * Declares lookups for a given class descriptor: functions by name, constructors, nested class
 * names and object classes. Each lookup returns an untyped collection.
 */
package unnamed

interface MemberProvider {

    fun getFunctions(name: kd6, classDescriptor: a63): Collection<*>

    fun getConstructors(classDescriptor: a63): Collection<*>

    fun getNestedClassNames(classDescriptor: a63): Collection<*>

    fun getObjectClasses(classDescriptor: a63): Collection<*>

    /**
     * Answers every lookup with an empty list, for callers that need a provider with no members.
     */
    object Empty : MemberProvider {

        override fun getFunctions(name: kd6, classDescriptor: a63): Collection<*> =
            emptyList<Any>()

        override fun getConstructors(classDescriptor: a63): Collection<*> =
            emptyList<Any>()

        override fun getNestedClassNames(classDescriptor: a63): Collection<*> =
            emptyList<Any>()

        override fun getObjectClasses(classDescriptor: a63): Collection<*> =
            emptyList<Any>()
    }
}
