/* Stand-in for a growable object list, under its shrunk name: e holds the elements, g how many are in use, and a(x) appends. */
package j;

import java.util.Arrays;

public class D {
    public Object[] e;
    public int g;

    public D(int capacity) {
        e = capacity == 0 ? M_2.a : new Object[capacity];
    }

    public void a(Object element) {
        if (g == e.length) {
            e = Arrays.copyOf(e, Math.max(4, g * 2));
        }
        e[g++] = element;
    }
}
