package unnamed;

/**
 * Marker interface with no members, which SimpleMarker extends.
 */
public interface BaseMarker {
}
