/* Stand-in for the focus properties of a layout node; no property is read here. */
package focus;

public final class FocusProperties {
}
