/*
 * Subtype of ViewPresenter that adds no members of its own.
 */
package unnamed

@Suppress("KDocMissingDocumentation", "AddVarianceModifier")
public interface ReadableValue<V : Any?> : ViewPresenter<V> {
}
