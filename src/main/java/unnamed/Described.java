/*
 * Describes an entry with a title, subtitle, kind, visibility flag and a raw list of items.
 */
package unnamed;

import java.util.ArrayList;

public interface Described extends RelationshipMarker {
    ArrayList getItems();

    String getTitle();

    String getSubtitle();

    DescriptorKind getKind();

    boolean isVisible();
}
