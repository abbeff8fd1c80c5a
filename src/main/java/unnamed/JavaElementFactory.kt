/*
 * Factory that wraps a request spec in a JavaElement whose state is that spec cast to BaseScreen2.
 */
package unnamed

object JavaElementFactory : RequestBuilderFactory {

    override fun createBuilder(input: RequestSpec): JavaElement {
        // Any input that is not a BaseScreen2 makes this cast throw ClassCastException.
        return JavaElement(input as BaseScreen2)
    }

    class JavaElement(val javaElement: BaseScreen2) : StateProvider {
        override fun getState(): BaseScreen2 {
            return javaElement
        }

        override fun toString(): String {
            return JavaElement::class.java.name + ": " + javaElement
        }

        /**
         * The element holds nothing to release, so dispose does nothing.
         */
        override fun dispose() {
        }
    }

}
