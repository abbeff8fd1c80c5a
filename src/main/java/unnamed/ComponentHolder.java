/*
 * Abstract base that gives subclasses access to a storage object and a logger.
 */
package unnamed;

public abstract class ComponentHolder extends PagerIndicatorBase {
    public abstract ArrayData getStorage();

    public abstract Logger getLogger();
}
