/*
 * Holds one ParseLog shared by every parse; the class cannot be instantiated.
 */
package app.markup;

import logging.ParseLog;

/**
 * Shared settings for parsing.
 */
public final class ParseDefaults {
    /** The log that parsing reports to. */
    public static final ParseLog log = new ParseLog();

    private ParseDefaults() {
    }
}
