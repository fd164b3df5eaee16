/* Stand-in for the command that sets the selection. */
package input;

public final class SelectCommand implements TextCommand {
    public final int start;
    public final int end;

    public SelectCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SelectCommand && start == ((SelectCommand) o).start && end == ((SelectCommand) o).end;
    }

    @Override
    public int hashCode() {
        return start * 31 + end;
    }

    @Override
    public String toString() {
        return "Select(" + start + ", " + end + ")";
    }
}
