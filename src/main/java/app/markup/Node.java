/*
 * Base of the markup tree. Every node carries a first-child and a next-sibling link, and
 * subclasses supply writing, hashing and deep copies over those links.
 */
package app.markup;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * A node of a parsed markup document. Children are linked from firstChild through nextSibling.
 */
public abstract class Node {
    public Node firstChild;
    public Node nextSibling;

    /** Writes the node as markup, with text escaped. */
    public abstract void writeXml(OutputStreamWriter out) throws IOException;

    /** Writes the node's text as it is, without markup or escaping. */
    public abstract void writeRaw(OutputStreamWriter out) throws IOException;

    /** A hash of the node's content, so equal content gives equal hashes. */
    public abstract int contentHash();

    /** A deep copy that is not linked into any tree. */
    @Override
    public abstract Object clone();

    /** Kept in line with contentHash, which subclasses base equals on. */
    @Override
    public int hashCode() {
        // Equal content gives equal hashes, so two separately parsed copies of the same markup
        // fall into the same hash bucket.
        return contentHash();
    }

    /** Writes text with the five markup characters replaced by their entity references. */
    protected static void writeEscaped(OutputStreamWriter out, String text) throws IOException {
        // Works one UTF-16 unit at a time, so surrogate pairs pass through unchanged; "a<b"
        // becomes "a&lt;b".
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&' -> out.write("&amp;");
                case '<' -> out.write("&lt;");
                case '>' -> out.write("&gt;");
                case '"' -> out.write("&quot;");
                case '\'' -> out.write("&apos;");
                default -> out.write(c);
            }
        }
    }
}
