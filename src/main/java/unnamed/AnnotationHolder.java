/*
 * Exposes an AnnotationSet for any implementing element and declares no other members.
 */
package unnamed;

public interface AnnotationHolder {
    AnnotationSet getAnnotations();
}
