/* Stand-in for a growable array that starts empty on the array it is given. */
package collections;

import java.util.Arrays;

public final class ArrayVector<T> {
    public T[] content;
    public int size;

    public ArrayVector(T[] initial) {
        content = initial;
    }

    public void add(T item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
    }
}
