/* Stand-in for the list helpers. */
package lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListUtils {

    /** An unmodifiable copy, so later changes to list do not show in it. */
    public static List toList(ArrayList list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
