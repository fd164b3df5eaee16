/*
 * Gathers static helpers that share no state. Two of them search a layout node's element chain for
 * a focus node, expanding composite nodes' delegates depth first. Two turn a handwriting gesture
 * or a text range into commands sent to a CommandSink. A parser entry guesses the byte encoding
 * from the first four bytes and reparses from a stream mark when reading fails or another encoding
 * is declared. Two splitters cut text into sentences or into fixed-size chunks of words with
 * pinyin.
 */
package app.markup;

import android.view.inputmethod.HandwritingGesture;

import chars.CharClasses;

import collections.ArrayVector;

import focus.FocusProperties;
import focus.FocusState;

import input.DeleteAroundCommand;
import input.InsertTextCommand;
import input.SelectCommand;
import input.TextCommand;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import logging.ParseLog;

import node.CompositeNode;
import node.FocusNode;
import node.LayoutNode;
import node.NodeUtils;

import platform.CommandSink;

import ranges.RangeFactory;

import app.model.Sentence;
import app.model.SentenceWord;

import reading.ChineseChars;

import support.CommandBatch;

import text.ResultHolder;
import text.RichText;
import text.TextRanges;

import ui.ElementNode;

public abstract class TextUtils {
    /**
     * Wraps the first FocusNode reached from layoutNode.nodes.head in a FocusState. The search
     * runs only if the head's childKinds has the 8 bit, explores only nodes whose kinds carry it,
     * and stops going down the chain after a node whose childKinds lacks it. found.node is read
     * afterwards, so a FocusNode must be reachable.
     */
    public static final FocusState createFocusState(LayoutNode layoutNode, boolean enabled) {
        ElementNode node = layoutNode.nodes.head;
        int focusBits = node.childKinds & 8;
        ElementNode found = null;
        if (focusBits != 0) {
            // walk the node chain, expanding delegates, until a focus node turns up
            search:
            for (; node != null; node = node.child) {
                if ((node.kinds & 8) != 0) {
                    ElementNode current = node;
                    ArrayVector stack = null;
                    // Depth-first walk of one node's delegates. A composite with exactly one
                    // delegate carrying the 8 bit moves straight to it via continue. With several,
                    // the first such delegate and every later one go onto the stack. NodeUtils.pop
                    // then supplies the next node, and the walk ends once current is null.
                    while (current != null) {
                        if (current instanceof FocusNode) {
                            found = current;
                            break search;
                        }
                        if ((current.kinds & 8) != 0 && current instanceof CompositeNode) {
                            ElementNode delegate = ((CompositeNode) current).delegates;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kinds & 8) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new ArrayVector(new ElementNode[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = NodeUtils.pop(stack);
                    }
                }
                if ((node.childKinds & 8) == 0) {
                    break;
                }
            }
        }
        ElementNode target = found.node;
        FocusProperties properties = layoutNode.getFocusProperties();
        // Missing focus properties become a fresh default FocusProperties, so the state never
        // holds null there.
        FocusProperties resolved = properties == null ? new FocusProperties() : properties;
        return new FocusState(target, enabled, layoutNode, resolved);
    }

    /**
     * Same walk as createFocusState, but a FocusNode counts only if isFocusable() is true. A
     * non-focusable one is passed over without expanding its delegates. Returns null when the head
     * lacks the 8 bit or nothing qualifies.
     */
    public static final FocusNode findFocusableNode(LayoutNode layoutNode) {
        ElementNode node = layoutNode.nodes.head;
        int focusBits = node.childKinds & 8;
        ElementNode found = null;
        if (focusBits != 0) {
            // walk the node chain, expanding delegates, until a focusable focus node turns up
            search:
            for (; node != null; node = node.child) {
                if ((node.kinds & 8) != 0) {
                    ElementNode current = node;
                    ArrayVector stack = null;
                    while (current != null) {
                        if (current instanceof FocusNode) {
                            if (((FocusNode) current).isFocusable()) {
                                found = current;
                                break search;
                            }
                        } else if ((current.kinds & 8) != 0 && current instanceof CompositeNode) {
                            ElementNode delegate = ((CompositeNode) current).delegates;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kinds & 8) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new ArrayVector(new ElementNode[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = NodeUtils.pop(stack);
                    }
                }
                if ((node.childKinds & 8) == 0) {
                    break;
                }
            }
        }
        return (FocusNode) found;
    }

    /**
     * Sends the fallback text as an insert and returns 5. Without fallback text nothing is sent
     * and 3 is returned.
     */
    public static int handleHandwritingFallback(HandwritingGesture handwritingGesture, CommandSink sink) {
        String fallbackText = handwritingGesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        sink.invoke(new InsertTextCommand(fallbackText, 1));
        return 5;
    }

    /**
     * range packs start in its upper 32 bits and end in its lower 32. After optional widening, a
     * collapsed selection at the end offset and a DeleteAroundCommand built from the range length
     * and 0 go out as one CommandBatch.
     */
    public static void selectWordAt(long range, RichText richText, boolean widen, CommandSink sink) {
        if (widen) {
            // stretch the range over the spaces next to it
            int start = (int) (range >> 32);
            int end = (int) (range & 0xffffffffL);
            // before and after take 10 when the range touches the start or end of the text, and
            // are then tested like any code point.
            int after = 10;
            int before;
            if (start > 0) {
                before = Character.codePointBefore(richText, start);
            } else {
                before = 10;
            }
            if (end < richText.text.length()) {
                after = Character.codePointAt(richText, end);
            }
            // Spaces before the range are taken in only if the code point after it is a word
            // boundary or punctuation. For example, with spaces at 3 and 4 and start 5, start
            // moves 5, 4, 3 and stops where the code point before 3 is not a space. The start == 0
            // check keeps codePointBefore from running at offset 0, where it would fail.
            if (CharClasses.isSpace(before) && (CharClasses.isWordBoundary(after) || CharClasses.isPunctuation(after))) {
                do {
                    start -= Character.charCount(before);
                    if (start == 0) {
                        break;
                    }
                    before = Character.codePointBefore(richText, start);
                } while (CharClasses.isSpace(before));
                range = RangeFactory.create(start, end);
            } else if (CharClasses.isSpace(after) && (CharClasses.isWordBoundary(before) || CharClasses.isPunctuation(before))) {
                while (true) {
                    end += Character.charCount(after);
                    if (end != richText.text.length()) {
                        after = Character.codePointAt(richText, end);
                        if (CharClasses.isSpace(after)) {
                            continue;
                        }
                    }
                    range = RangeFactory.create(start, end);
                    break;
                }
            }
        }
        int cursor = (int) (4294967295L & range);
        TextCommand[] commands = {new SelectCommand(cursor, cursor), new DeleteAroundCommand(TextRanges.length(range), 0)};
        sink.invoke(new CommandBatch(commands));
    }

    /**
     * Parsing happens inside the CharStreamParser constructor, which leaves the Document in
     * holder. The stream is reset to the mark before each parse: the first try, the euc-jp retry
     * after an IOException, and the reparse after an EncodingMismatchException.
     */
    public static Document parseDocument(BufferedInputStream bufferedInputStream) throws IOException, MarkupParseException {
        String message;
        ResultHolder holder = new ResultHolder(11);
        ParseLog log = ParseDefaults.log;
        if (!bufferedInputStream.markSupported()) {
            throw new Error("Precondition violation: the InputStream passed to ParseByteStream must support mark");
        }
        // Every retry below resets to this mark, so the mark must stay valid until parsing ends:
        // the read limit has no bound.
        bufferedInputStream.mark(Integer.MAX_VALUE);
        String encoding = "UTF-8";
        byte[] start = new byte[4];
        int read = bufferedInputStream.read(start);
        // With fewer than four bytes the error is logged and encoding stays UTF-8.
        if (read != 4) {
            if (read <= 0) {
                message = "no characters in input";
            } else {
                message = "less than 4 characters in input: \"" + new String(start, 0, read) + '\"';
            }
            ParseLog.error(1, message, "");
        } else if (ByteUtils.matches(start, 65279) || ByteUtils.matches(start, -131072) || ByteUtils.matches(start, 65534) || ByteUtils.matches(start, -16842752) || ByteUtils.matches(start, 60) || ByteUtils.matches(start, 1006632960) || ByteUtils.matches(start, 15360) || ByteUtils.matches(start, 3932160)) {
            encoding = "UCS-4";
        } else if (ByteUtils.matches(start, 3932223)) {
            encoding = "UTF-16BE";
        } else if (ByteUtils.matches(start, 1006649088)) {
            encoding = "UTF-16LE";
        } else if (!ByteUtils.matches(start, 1010792557)) {
            if (ByteUtils.matches(start, 1282385812)) {
                encoding = "EBCDIC";
            } else if ((start[0] == -1 && start[1] == -2) || (start[0] == -2 && start[1] == -1)) {
                encoding = "UTF-16";
            }
        }
        if (!encoding.equals("UTF-8")) {
            ParseLog.note("From start " + ByteUtils.hex(start[0]) + " " + ByteUtils.hex(start[1]) + " " + ByteUtils.hex(start[2]) + " " + ByteUtils.hex(start[3]) + " deduced encoding = " + encoding);
        }
        try {
            bufferedInputStream.reset();
            // The name utf8 is passed on as UTF-8; any other name reaches InputStreamReader
            // unchanged.
            InputStreamReader reader = new InputStreamReader(bufferedInputStream, encoding.toLowerCase().equals("utf8") ? "UTF-8" : encoding);
            try {
                new CharStreamParser(reader, log, encoding, holder);
            } catch (IOException readFailure) {
                ParseLog.note("Problem reading with assumed encoding of " + encoding + " so restarting with euc-jp");
                bufferedInputStream.reset();
                InputStreamReader fallbackReader;
                try {
                    fallbackReader = new InputStreamReader(bufferedInputStream, "euc-jp".toLowerCase().equals("utf8") ? "UTF-8" : "euc-jp");
                } catch (UnsupportedEncodingException unsupported) {
                    throw new MarkupParseException(log, "", 1, 0, "euc-jp", "\"euc-jp\" is not a supported encoding");
                }
                new CharStreamParser(fallbackReader, log, null, holder);
            }
        } catch (EncodingMismatchException mismatch) {
            String declared = mismatch.declaredEncoding;
            ParseLog.note("Encoding declaration of " + declared + " is different that assumed " + encoding + " so restarting the parsing with the new encoding");
            bufferedInputStream.reset();
            InputStreamReader reader;
            try {
                reader = new InputStreamReader(bufferedInputStream, !declared.toLowerCase().equals("utf8") ? declared : "UTF-8");
            } catch (UnsupportedEncodingException unsupported) {
                throw new MarkupParseException(log, "", 1, 0, declared, "\"" + declared + "\" is not a supported encoding");
            }
            new CharStreamParser(reader, log, null, holder);
        }
        return (Document) holder.result;
    }

    /**
     * Splits text into lists of at most chunkSize SentenceWords; a chunkSize below 1 counts as 1.
     * Code points 10 and 13 close the current chunk, and 9 and 32 are dropped without closing it.
     * Every other code point becomes a word with its char index and pinyin; the pinyin comes from
     * pinyinOf only for Chinese characters and is empty otherwise. For example, "ab cde" with
     * chunkSize 2 gives [a0 b1], [c3 d4], [e5].
     */
    public static final ArrayList chunkWithPinyin(String text, int chunkSize, O1.c_2 pinyinOf) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(pinyinOf, "pinyinOf");
        if (chunkSize < 1) {
            chunkSize = 1;
        }
        ArrayList chunks = new ArrayList();
        ArrayList chunk = new ArrayList();
        int index = 0;
        while (index < text.length()) {
            int codePointAt = text.codePointAt(index);
            // Surrogate pairs advance by two, so stored indexes count chars, not code points.
            int next = Character.charCount(codePointAt) + index;
            if (codePointAt != 10 && codePointAt != 13) {
                if (codePointAt != 9 && codePointAt != 32) {
                    String character = new String(Character.toChars(codePointAt));
                    String pinyin = "";
                    if (ChineseChars.isChinese(codePointAt)) {
                        pinyin = (String) pinyinOf.invoke(character);
                    }
                    // A full chunk is closed only when another word arrives. The last partial
                    // chunk is added after the loop, and an empty chunk is never stored.
                    if (chunk.size() == chunkSize) {
                        chunks.add(CollectionsKt.toList(chunk));
                        chunk = new ArrayList();
                    }
                    chunk.add(new SentenceWord(index, character, pinyin));
                }
            } else if (!chunk.isEmpty()) {
                chunks.add(CollectionsKt.toList(chunk));
                chunk = new ArrayList();
            }
            index = next;
        }
        if (!chunk.isEmpty()) {
            chunks.add(CollectionsKt.toList(chunk));
        }
        return chunks;
    }

    /**
     * Cuts after each char 12290, which stays at the end of its piece. Pieces are trimmed, dropped
     * if empty, and marked true; trailing text is marked false. For example, "ab" + 12290 + " cd"
     * gives ("ab" + 12290, true) and ("cd", false).
     */
    public static final ArrayList<Sentence> splitSentences(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ArrayList sentences = new ArrayList();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char charAt = text.charAt(i);
            sb.append(charAt);
            if (charAt == 12290) {
                String sentence = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sentence, "toString(...)");
                String trimmed = StringsKt.trim(sentence).toString();
                if (trimmed.length() > 0) {
                    sentences.add(new Sentence(trimmed, true));
                }
                sb.setLength(0);
            }
        }
        String rest = sb.toString();
        Intrinsics.checkNotNullExpressionValue(rest, "toString(...)");
        String restTrimmed = StringsKt.trim(rest).toString();
        if (restTrimmed.length() > 0) {
            sentences.add(new Sentence(restTrimmed, false));
        }
        return sentences;
    }
}
