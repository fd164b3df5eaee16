/* Stand-in for Compose's text input service on a view, under its shrunk name: f is the view (held as Object) whose context gives the input method manager. */
package C0;

public class K_2 {
    public Object f;
}
