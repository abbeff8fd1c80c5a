package unnamed

object DescriptorWrapper : (String) -> String {
    override fun invoke(name: String): String {
        // "Foo" becomes "LFoo;"; one-character or empty names pass through unchanged.
        return if (name.length > 1) "L$name;" else name
    }
}
