/* Stand-in for an open-addressing hash table, under its shrunk name: a holds one metadata byte per slot, eight to a long (below 128 = taken, 0x80 = free), b the keys and c the values; f finds a key or reserves a slot for it. */
package j;

import java.util.Arrays;
import java.util.Objects;

public class H_2 {
    private static final int FREE = 0x80;
    private static final long ALL_FREE = 0x8080808080808080L;

    public long[] a;
    public Object[] b;
    public Object[] c;
    private int size;

    public H_2(int capacity) {
        allocate(slotsFor(capacity));
    }

    /**
     * Returns the slot holding key, or, when key is absent, the complement of the slot reserved for it
     * (marked taken in a); the caller then stores the key in b and the value in c at that slot.
     */
    public int f(Object key) {
        int at = probe(key);
        if (at >= 0) {
            return at;
        }
        if ((size + 1) * 4L > b.length * 3L) {
            rehash(b.length * 2 + 1);
            at = probe(key);
        }
        setTag(~at, hash(key) & 0x7F);
        size++;
        return at;
    }

    /** Adds element as a key (for use as a set); returns false when it was already there. */
    public boolean add(Object element) {
        int at = f(element);
        if (at >= 0) {
            return false;
        }
        b[~at] = element;
        return true;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /** Removes every entry and keeps the capacity. */
    public void b() {
        Arrays.fill(a, ALL_FREE);
        Arrays.fill(b, null);
        Arrays.fill(c, null);
        size = 0;
    }

    // Slot counts are 2^n - 1 (n >= 3), so the slots fill every word but the last metadata byte
    // of the second-to-last word; the last word is never used.
    private static int slotsFor(int wanted) {
        int slots = 7;
        while (wanted * 4L > slots * 3L) {
            slots = slots * 2 + 1;
        }
        return slots;
    }

    private void allocate(int slots) {
        a = new long[(slots + 9) / 8];
        Arrays.fill(a, ALL_FREE);
        b = new Object[slots];
        c = new Object[slots];
        size = 0;
    }

    private void rehash(int slots) {
        long[] oldTags = a;
        Object[] oldKeys = b;
        Object[] oldValues = c;
        allocate(slots);
        for (int i = 0; i < oldKeys.length; i++) {
            if (tag(oldTags, i) < FREE) {
                int slot = ~probe(oldKeys[i]);
                setTag(slot, hash(oldKeys[i]) & 0x7F);
                b[slot] = oldKeys[i];
                c[slot] = oldValues[i];
                size++;
            }
        }
    }

    private int probe(Object key) {
        int h = hash(key);
        int slot = (h & 0x7FFFFFFF) % b.length;
        while (true) {
            int t = tag(a, slot);
            if (t == FREE) {
                return ~slot;
            }
            if (t == (h & 0x7F) && Objects.equals(b[slot], key)) {
                return slot;
            }
            slot = slot + 1 == b.length ? 0 : slot + 1;
        }
    }

    private static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode();
        return h ^ (h >>> 16);
    }

    private static int tag(long[] tags, int slot) {
        return (int) (tags[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setTag(int slot, int t) {
        int shift = (slot & 7) << 3;
        a[slot >> 3] = (a[slot >> 3] & ~(0xFFL << shift)) | ((long) t << shift);
    }
}
