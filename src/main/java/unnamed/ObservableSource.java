/*
 * Extends SourceBase for the same element type and declares no members of its own.
 */
package unnamed;

public interface ObservableSource<T> extends SourceBase<T> {
}
