/* Stand-in for the command that deletes chars before and after the cursor. */
package input;

public final class DeleteAroundCommand implements TextCommand {
    public final int before;
    public final int after;

    public DeleteAroundCommand(int before, int after) {
        this.before = before;
        this.after = after;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeleteAroundCommand && before == ((DeleteAroundCommand) o).before && after == ((DeleteAroundCommand) o).after;
    }

    @Override
    public int hashCode() {
        return before * 31 + after;
    }

    @Override
    public String toString() {
        return "DeleteAround(" + before + ", " + after + ")";
    }
}
