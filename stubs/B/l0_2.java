/* Stand-in for a file supplier, under its shrunk name: b() returns the java.io.File it was built with. */
package B;

import java.io.File;

public class l0_2 {
    private final File file;

    public l0_2(File file) {
        this.file = file;
    }

    public Object b() {
        return file;
    }
}
