/* Stand-in for Compose's text input session on a view, under its shrunk name: a is the view its input connection is made for. */
package H0;

import android.view.View;

public class z_2 {
    public View a;
}
