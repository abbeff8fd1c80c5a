/*
 * Identifies a member by name and descriptor. The two subclasses differ in how the key string
 * orders the parts, and toString is fixed to return that key.
 */
package unnamed

abstract class MemberKey {
    abstract val name: String
    abstract val desc: String
    abstract fun toKeyString(): String

    final override fun toString() = toKeyString()

    class NameDescKey(override val name: String, override val desc: String) : MemberKey() {
        // With name "foo" and desc "()V", the key is "foo:()V".
        override fun toKeyString() = "$name:$desc"

        override fun equals(other: Any?) = this === other || other is NameDescKey &&
                name == other.name &&
                desc == other.desc

        override fun hashCode(): Int = 31 * name.hashCode() + desc.hashCode()

    }

    class DescNameKey(override val name: String, override val desc: String) : MemberKey() {
        /**
         * No separator: desc "()V" and name "foo" give "()Vfoo".
         */
        override fun toKeyString() = "$desc$name"

        /**
         * Equality requires the same subclass, so a DescNameKey never equals a NameDescKey with
         * identical parts.
         */
        override fun equals(other: Any?) = this === other || other is DescNameKey &&
                name == other.name &&
                desc == other.desc

        override fun hashCode(): Int = 31 * name.hashCode() + desc.hashCode()

    }
}
