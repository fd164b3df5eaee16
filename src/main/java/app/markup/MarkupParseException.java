/*
 * Carries a parse failure with its position and encoding folded into the message text.
 */
package app.markup;

import logging.ParseLog;

/**
 * A syntax error in a markup document, or an encoding that cannot be read.
 */
public class MarkupParseException extends Exception {

    /**
     * log is the log the parse ran with; ParseLog reports through static methods, so it is not
     * kept. systemId names the document ("" when unknown), encoding is the one it was read with.
     */
    public MarkupParseException(ParseLog log, String systemId, int line, int column, String encoding, String message) {
        super(systemId + "(" + line + ":" + column + "): " + message + (encoding == null ? "" : " [read as " + encoding + "]"));
    }
}
