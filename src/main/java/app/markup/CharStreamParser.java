/*
 * Builds a tree of Element and TextNode objects with a recursive descent parser that runs entirely
 * inside the constructor. next and read pull one character at a time into ch from a buffer, fold
 * line ends into "\n" and track the position for errors. parseContent and readElement call each
 * other to follow the nesting. Text is gathered in a StringBuilder that addText flushes before
 * each tag. The started flag lets readInstruction accept the XML declaration only at the very
 * start, where its encoding is compared with the constructor's.
 */
package app.markup;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import logging.ParseLog;

import text.ResultHolder;

/**
 * Parses a whole markup document from a Reader in its constructor and leaves the Document in the
 * holder. Comments, processing instructions and the DOCTYPE are read and dropped; CDATA and
 * entity references become text. Line ends are read as "\n".
 */
public final class CharStreamParser {
    private final Reader reader;
    private final ParseLog log;
    private final String encoding;
    /**
     * Filled by read; pos is the next unread slot and count the number of valid ones, so pos ==
     * count means the reader must be asked again.
     */
    private final char[] buffer = new char[256];
    private int pos;
    private int count;
    /**
     * The current character, or -1 at the end. Every method starts from it and leaves it on the
     * first character it did not take.
     */
    private int ch;
    /**
     * True when the last character read was '\r', so that a '\n' right after it is swallowed.
     */
    private boolean afterReturn;
    /**
     * line counts from 1 and column is 1 for a line's first character; both describe ch and go
     * into error messages.
     */
    private int line = 1;
    private int column;
    // set once anything but the XML declaration has been read
    private boolean started;

    /**
     * encoding is the one the reader decodes with. When it is not null and the XML declaration
     * names another one, EncodingMismatchException is thrown.
     */
    public CharStreamParser(Reader reader, ParseLog log, String encoding, ResultHolder holder)
            throws IOException, MarkupParseException {
        this.reader = reader;
        this.log = log;
        this.encoding = encoding;
        next();
        // a byte order mark that the decoder passed on
        if (ch == 0xFEFF) {
            next();
        }
        Document document = new Document();
        // The document is the parent, so content runs to the end of input rather than to an end
        // tag.
        parseContent(document);
        // Input with only whitespace, comments or instructions gets here without a child.
        if (document.getDocumentElement() == null) {
            throw error("no root element");
        }
        // Set only when the whole input has parsed; on any exception the holder is left as it was.
        holder.result = document;
    }

    /** Parses content into parent up to parent's end tag, or up to the end of input for the document. */
    private void parseContent(Element parent) throws IOException, MarkupParseException {
        // Text, references and CDATA gather here and become one TextNode when a tag cuts them off,
        // so a&amp;b<![CDATA[c]]> gives the single text a&bc.
        StringBuilder text = new StringBuilder();
        while (true) {
            if (ch < 0) {
                // Only the document may meet the end of input; an open element here means its end
                // tag never came.
                if (!(parent instanceof Document)) {
                    throw error("end of input inside <" + parent.tagName + ">");
                }
                addText(parent, text);
                return;
            }
            if (ch == '&') {
                next();
                readReference(text);
            } else if (ch != '<') {
                text.append((char) ch);
                next();
            } else {
                next();
                if (ch == '/') {
                    next();
                    // The text before the end tag is flushed first, so it joins the children
                    // before the return.
                    addText(parent, text);
                    String name = readName();
                    // For the document node every end tag is an error, since there is no open
                    // element to close.
                    if (parent instanceof Document || !name.equals(parent.tagName)) {
                        throw error("end tag </" + name + "> does not close <" + parent.tagName + ">");
                    }
                    skipSpace();
                    expect('>');
                    return;
                } else if (ch == '?') {
                    next();
                    readInstruction();
                } else if (ch == '!') {
                    next();
                    // After "<!", '-' starts a comment, '[' a CDATA section, and anything else
                    // must be DOCTYPE in capitals.
                    if (ch == '-') {
                        // Both dashes are checked, so "<!-x" fails with expected '-'.
                        expectWord("--");
                        readUntil("-->");
                    } else if (ch == '[') {
                        expectWord("[CDATA[");
                        // CDATA joins the running text as is, so '<' and '&' inside it are never
                        // read as markup.
                        text.append(readUntil("]]>"));
                    } else {
                        expectWord("DOCTYPE");
                        skipDoctype();
                    }
                } else {
                    addText(parent, text);
                    // firstChild can only be the root here, because text outside it is either
                    // dropped or an error and comments leave no node.
                    if (parent instanceof Document && parent.firstChild != null) {
                        throw error("a second root element");
                    }
                    parent.appendChild(readElement());
                }
            }
            // Set after the first construct of any kind, even one space, so an XML declaration is
            // accepted only first, after an optional byte order mark.
            started = true;
        }
    }

    /** Reads an element from its name on; the '<' has been read. */
    private Element readElement() throws IOException, MarkupParseException {
        Element element = new Element(readName());
        readAttributes(element.attributes);
        // readAttributes stopped on a character that cannot start a name; '/' marks an empty
        // element such as <br/>, which gets no children.
        if (ch == '/') {
            next();
            expect('>');
        } else {
            expect('>');
            parseContent(element);
        }
        return element;
    }

    /** Reads name="value" pairs until a character that cannot start a name. */
    private void readAttributes(Map<String, String> attributes) throws IOException, MarkupParseException {
        while (true) {
            skipSpace();
            // Stops on '>', '/', '?' or any other non-name character; the caller decides whether
            // it is allowed.
            if (!isNameStart(ch)) {
                return;
            }
            String name = readName();
            skipSpace();
            expect('=');
            skipSpace();
            // The opening quote is kept so the other quote may appear inside, as in title="it's".
            int quote = ch;
            if (quote != '"' && quote != '\'') {
                throw error("value of " + name + " is not quoted");
            }
            next();
            StringBuilder value = new StringBuilder();
            while (ch != quote) {
                if (ch < 0 || ch == '<') {
                    throw error("bad value of " + name);
                }
                if (ch == '&') {
                    next();
                    readReference(value);
                } else {
                    // line ends and tabs in values are read as spaces
                    value.append(ch == '\n' || ch == '\t' ? ' ' : (char) ch);
                    next();
                }
            }
            next();
            // A repeated name replaces the earlier value, which keeps its first place in a
            // LinkedHashMap.
            attributes.put(name, value.toString());
        }
    }

    /** Reads a processing instruction after "<?"; the XML declaration is checked for its encoding. */
    private void readInstruction() throws IOException, MarkupParseException {
        String target = readName();
        // Other instructions are skipped up to "?>" and leave nothing in the tree.
        if (!target.equals("xml")) {
            readUntil("?>");
            return;
        }
        if (started) {
            throw error("XML declaration not at the start");
        }
        Map<String, String> declaration = new HashMap<>();
        // The declaration uses the attribute syntax, so version="1.0" encoding="UTF-8" ends up in
        // this map.
        readAttributes(declaration);
        expectWord("?>");
        String declared = declaration.get("encoding");
        // Checked only when both names are known; a null encoding accepts any declaration. The
        // position reported is the one just past "?>".
        if (encoding != null && declared != null && !canonical(declared).equals(canonical(encoding))) {
            throw new EncodingMismatchException(log, line, column, encoding, declared);
        }
    }

    /** Lower case without '-' and '_'; UTF-16 in either byte order counts as UTF-16. */
    private static String canonical(String encoding) {
        // "UTF-8" and "utf_8" both become "utf8"; "UTF-16LE" becomes "utf16le" and then "utf16".
        String name = encoding.toLowerCase(Locale.ROOT).replace("-", "").replace("_", "");
        return name.startsWith("utf16") ? "utf16" : name;
    }

    /** Reads an entity or character reference after '&' and appends what it stands for. */
    private void readReference(StringBuilder text) throws IOException, MarkupParseException {
        if (ch == '#') {
            next();
            int radix = 10;
            // Only a lowercase 'x' selects hex, so "&#X41;" fails because 'X' is not a decimal
            // digit.
            if (ch == 'x') {
                radix = 16;
                next();
            }
            int value = 0;
            int digits = 0;
            while (ch != ';') {
                int digit = ch < 128 ? Character.digit(ch, radix) : -1;
                // Checking the bound before multiplying keeps value below overflow: at most
                // 0x10FFFF * 16 + 15 is reached. For "&#x41;" the digits 4 and 1 give 4 * 16 + 1 =
                // 65, appended as 'A'.
                if (digit < 0 || value > 0x10FFFF) {
                    throw error("bad character reference");
                }
                value = value * radix + digit;
                digits++;
                next();
            }
            next();
            // "&#;" has no digits, "&#0;" is zero, and values above U+10FFFF are not code points;
            // all three are refused.
            if (digits == 0 || value == 0 || !Character.isValidCodePoint(value)) {
                throw error("bad character reference");
            }
            text.appendCodePoint(value);
            return;
        }
        String name = readName();
        expect(';');
        switch (name) {
            case "lt" -> text.append('<');
            case "gt" -> text.append('>');
            case "amp" -> text.append('&');
            case "quot" -> text.append('"');
            case "apos" -> text.append('\'');
            default -> {
                // declared in a DTD that is not read, so it is kept as written
                ParseLog.note("unknown entity &" + name + "; at line " + line + " kept as is");
                text.append('&').append(name).append(';');
            }
        }
    }

    /** Skips a DOCTYPE up to its '>', over quoted strings and an internal subset in brackets. */
    private void skipDoctype() throws IOException, MarkupParseException {
        // depth counts open '[', so a '>' inside the internal subset does not end the DOCTYPE.
        int depth = 0;
        while (ch != '>' || depth > 0) {
            if (ch < 0) {
                throw error("end of input inside DOCTYPE");
            }
            // Quoted strings are skipped whole, so brackets and '>' in them are not counted. An
            // unclosed quote leaves ch at -1, and the loop then reports the end of input.
            if (ch == '"' || ch == '\'') {
                int quote = ch;
                do {
                    next();
                } while (ch != quote && ch >= 0);
            } else if (ch == '[') {
                depth++;
            } else if (ch == ']') {
                depth--;
            }
            next();
        }
        next();
    }

    /** Adds text to parent as a TextNode; outside the root element only whitespace is allowed. */
    private void addText(Element parent, StringBuilder text) throws MarkupParseException {
        if (text.length() == 0) {
            return;
        }
        if (!(parent instanceof Document)) {
            parent.appendChild(new TextNode(text.toString()));
        } else if (!text.toString().isBlank()) {
            throw error("text outside the root element");
        }
        text.setLength(0);
    }

    /** Reads up to and past end, and returns what came before it. */
    private String readUntil(String end) throws IOException, MarkupParseException {
        StringBuilder text = new StringBuilder();
        int n = end.length();
        // Looks only at the last n characters, so the scan stays linear. For "-->", the text " a
        // -->" stops here and is cut to " a ".
        while (text.length() < n || text.indexOf(end, text.length() - n) < 0) {
            if (ch < 0) {
                throw error("end of input before \"" + end + "\"");
            }
            text.append((char) ch);
            next();
        }
        text.setLength(text.length() - n);
        return text.toString();
    }

    /**
     * A name starts with a letter, '_', ':' or any character from U+00C0 up, and may go on with
     * digits, '-' and '.'.
     */
    private String readName() throws IOException, MarkupParseException {
        if (!isNameStart(ch)) {
            throw error("expected a name");
        }
        StringBuilder name = new StringBuilder();
        while (isNameStart(ch) || ch >= '0' && ch <= '9' || ch == '-' || ch == '.') {
            name.append((char) ch);
            next();
        }
        return name.toString();
    }

    /**
     * The lower bound of 0xC0 also keeps -1 out, so the end of input never starts a name.
     */
    private static boolean isNameStart(int c) {
        return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c == '_' || c == ':' || c >= 0xC0;
    }

    private void skipSpace() throws IOException {
        while (ch == ' ' || ch == '\n' || ch == '\t') {
            next();
        }
    }

    private void expect(char c) throws IOException, MarkupParseException {
        if (ch != c) {
            throw error("expected '" + c + "'");
        }
        next();
    }

    private void expectWord(String word) throws IOException, MarkupParseException {
        for (int i = 0; i < word.length(); i++) {
            expect(word.charAt(i));
        }
    }

    /** Moves to the next character, -1 at the end. "\r\n" and a lone "\r" are read as "\n". */
    private void next() throws IOException {
        // The line changes when moving off a '\n', so a line end is reported on the line it ends.
        if (ch == '\n') {
            line++;
            column = 0;
        }
        int c = read();
        // For "\r\n" the '\r' already became '\n' on the previous call, so this '\n' is skipped
        // instead of counted twice.
        if (c == '\n' && afterReturn) {
            c = read();
        }
        afterReturn = c == '\r';
        ch = afterReturn ? '\n' : c;
        // A line's first character gets column 1, because column was reset to 0 just before.
        column++;
    }

    private int read() throws IOException {
        // Keeps asking until a character or the end arrives. At the end count is reset, so later
        // calls ask the reader again and get -1 again.
        while (pos == count) {
            count = reader.read(buffer, 0, buffer.length);
            pos = 0;
            if (count < 0) {
                count = 0;
                return -1;
            }
        }
        // A char widens to 0..65535, so -1 can only mean the end.
        return buffer[pos++];
    }

    private MarkupParseException error(String message) {
        // No document name is given, so messages begin with "(" and the position.
        return new MarkupParseException(log, "", line, column, encoding, message);
    }
}
