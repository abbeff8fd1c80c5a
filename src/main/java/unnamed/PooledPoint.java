package unnamed;

/**
 * A two-float point whose instances are reused through a shared pool.
 */
public final class PooledPoint extends ObjectPool.Poolable {

    /**
     * Shared by every PooledPoint; points from obtain or copy go back here through recycle.
     */
    public static final ObjectPool<PooledPoint> pool;
    
    static {
        // The zeroed point is the template handed to the pool; its coordinates do not matter
        // because obtain and copy overwrite them.
        pool = ObjectPool.create(32, new PooledPoint(0));
        pool.replenishPercentage = 0.5F;
    }
    
    /** x-coordinate of the point */
    public float x;
    /** y-coordinate of the point */
    public float y;

    public PooledPoint() {}

    // The argument is ignored; both coordinates start at zero.
    public PooledPoint(int i) {
        this.x = 0f;
        this.y = 0f;
    }
    
    /**
     * Gets an instance from the pool and sets its coordinates.
     *
     * @param x x-coordinate to set.
     * @param y y-coordinate to set.
     * @return a pooled point with the given coordinates.
     */
    public static PooledPoint obtain(float x, float y) {
        final PooledPoint point = pool.get();
        point.x = x;
        point.y = y;
        return point;
    }

    /**
     * Reads both fields of other, so a null argument throws.
     */
    public static PooledPoint copy(PooledPoint other) {
        final PooledPoint point = pool.get();
        point.x = other.x;
        point.y = other.y;
        return point;
    }

    public static void recycle(PooledPoint point) {
        pool.release(point);
    }

    @Override
    public final ObjectPool.Poolable newInstance() {
        // Always a new zeroed point, never one taken from the pool.
        return new PooledPoint(0);
    }
}
