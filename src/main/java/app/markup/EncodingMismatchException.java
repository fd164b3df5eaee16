/*
 * Keeps the encoding named by the declaration, so the caller can read the document again with it.
 */
package app.markup;

import logging.ParseLog;

/**
 * Thrown when the XML declaration names another encoding than the one the document is read with,
 * so that the caller can read it again with declaredEncoding.
 */
public final class EncodingMismatchException extends MarkupParseException {
    public final String declaredEncoding;

    public EncodingMismatchException(ParseLog log, int line, int column, String assumedEncoding, String declaredEncoding) {
        // The systemId is always empty, so the message begins with the position.
        super(log, "", line, column, assumedEncoding, "declared encoding " + declaredEncoding + " differs from the assumed one");
        this.declaredEncoding = declaredEncoding;
    }
}
