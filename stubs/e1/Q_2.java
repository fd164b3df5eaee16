/* Stand-in for the registry of open data store files, under its shrunk name: c holds the absolute paths in use and d is the lock guarding it. */
package e1;

import java.util.HashSet;
import java.util.Set;

public final class Q_2 {
    public static final Object d = new Object();
    public static final Set<String> c = new HashSet<>();

    private Q_2() {
    }
}
