/* Stand-in for the command that puts text in place of the selection and moves the cursor. */
package input;

import java.util.Objects;

public final class InsertTextCommand implements TextCommand {
    public final String text;
    public final int newCursor;

    public InsertTextCommand(String text, int newCursor) {
        this.text = text;
        this.newCursor = newCursor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsertTextCommand && text.equals(((InsertTextCommand) o).text) && newCursor == ((InsertTextCommand) o).newCursor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, newCursor);
    }

    @Override
    public String toString() {
        return "InsertText(" + text + ", " + newCursor + ")";
    }
}
