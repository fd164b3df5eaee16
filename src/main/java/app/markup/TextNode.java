package app.markup;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * A node representing a piece of text.
 */
public final class TextNode extends Node {
    public final StringBuffer text;

    public TextNode(final String text) {
        this.text = new StringBuffer(text);
    }

    @Override
    public final void writeXml(OutputStreamWriter out) throws IOException {
        final String text = this.text.toString();
        // short text is escaped, longer text goes into a CDATA section; a "]]>" inside it is
        // split over two sections, so the first one does not end early
        if (text.length() < 50) {
            writeEscaped(out, text);
        } else {
            out.write("<![CDATA[");
            out.write(text.replace("]]>", "]]]]><![CDATA[>"));
            out.write("]]>");
        }
    }

    @Override
    public final void writeRaw(OutputStreamWriter out) throws IOException {
        out.write(text.toString());
    }

    @Override
    public final int contentHash() {
        return text.toString().hashCode();
    }

    /**
     * Equality is by text content, consistent with contentHash.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof TextNode) {
            final TextNode node = (TextNode) o;
            return text.toString().equals(node.text.toString());
        }
        return false;
    }

    /**
     * The copy gets its own buffer, so later edits to either node leave the other unchanged.
     */
    @Override
    public final Object clone() {
        return new TextNode(text.toString());
    }

}
