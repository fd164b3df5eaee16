/* Stand-in for a linked stack cell: a value and the entry below it. */
package support;

public final class StackEntry {
    public final Object value;
    public final StackEntry next;

    public StackEntry(Object value, StackEntry next) {
        this.value = value;
        this.next = next;
    }
}
