/*
 * Wraps the parsed root element so that writing and copying treat the whole document like one
 * element.
 */
package app.markup;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * A parsed document. It is an element named "#document" whose only child is the root element,
 * so a NodeWalker can start from it and select the root by name.
 */
public final class Document extends Element {

    /**
     * Package-private, so documents come only from the parser or from clone.
     */
    Document() {
        super("#document");
    }

    /** The root element. The parser keeps no other child on the document. */
    public Element getDocumentElement() {
        // Null when nothing was appended.
        return (Element) firstChild;
    }

    /** Writes the root element only; the document node has no tags of its own. */
    @Override
    public void writeXml(OutputStreamWriter out) throws IOException {
        for (Node child = firstChild; child != null; child = child.nextSibling) {
            child.writeXml(out);
        }
    }

    @Override
    public Object clone() {
        // Goes through copyInto with a new Document, so the copy keeps this type instead of
        // becoming a plain Element.
        return copyInto(new Document());
    }
}
