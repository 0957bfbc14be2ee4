/*
 * Declares anything that exposes a list of annotations attached to it.
 */
package app.reflect

public interface Annotated {

    public val annotations: List<Annotation>
}
