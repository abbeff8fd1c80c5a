/*
 * Holds a shape path's name, index, identifier and closed flag. As a factory, createPath wraps
 * this path, together with the given task target and shape model, in a new ShapeContentImpl.
 */
package unnamed;

public final class ShapePath implements ShapePathFactory {
    public final boolean closed;
    public final ShapeIdentifier identifier;
    public final int index;
    public final String name;

    public ShapePath(String name, int index, ShapeIdentifier identifier, boolean closed) {
        this.name = name;
        this.index = index;
        this.identifier = identifier;
        this.closed = closed;
    }

    @Override
    public final ShapeContent createPath(TaskTarget taskTarget, ShapeOptions shapeOptions, ShapeModel shapeModel) {
        return new ShapeContentImpl(taskTarget, shapeModel, this);
    }

    @Override
    public final String toString() {
        // For name "outline" and index 2 this gives ShapePath{name=outline, index=2}. The
        // identifier and closed flag are left out.
        StringBuilder sb = new StringBuilder("ShapePath{name=");
        sb.append(this.name);
        sb.append(", index=");
        sb.append(this.index);
        sb.append('}');
        return sb.toString();
    }
}
