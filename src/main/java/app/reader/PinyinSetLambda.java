/*
 * Gives each character its pinyin text. The shared FORMAT asks pinyin4j for lowercase syllables
 * with tone marks and ü, pinyinOf keeps only the first reading, and k checks scope and the known
 * set before any lookup.
 */
package app.reader;

import app.model.ReaderStatus;

import java.util.Set;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * The per-character pinyin function of the Pinyin layer: with the scope UNKNOWN a character among
 * the known ones gets no pinyin; with ALL every character gets its reading.
 */
public final class PinyinSetLambda implements O1.c_2 {
    /**
     * One static format, configured once in the static block below and shared by every call.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITH_TONE_MARK);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
    }

    public final int kind;
    public final Set known;
    public final ReaderStatus scope;

    public PinyinSetLambda(int kind, Set known, ReaderStatus scope) {
        this.kind = kind;
        this.known = known;
        this.scope = scope;
    }

    @Override
    public final Object k(Object character) {
        // A reading is looked up when scope is ALL or the character is not in known: with known
        // {我} under UNKNOWN, 我 gets "" and 你 gets its reading. known must hold Strings for
        // contains to match.
        return scope == ReaderStatus.ALL || !known.contains(character) ? pinyinOf((String) character) : "";
    }

    /**
     * The first reading of the character with tone marks, or "" when it has none. pinyin4j marks
     * the third tone with a breve, which is turned into the caron that pinyin uses.
     */
    public static String pinyinOf(String character) {
        try {
            // Only charAt(0) is read, so any further characters are ignored and an empty string
            // throws StringIndexOutOfBoundsException.
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(character.charAt(0), FORMAT);
            if (readings == null || readings.length == 0) {
                return "";
            }
            return readings[0].replace('ă', 'ǎ').replace('ĕ', 'ě').replace('ĭ', 'ǐ').replace('ŏ', 'ǒ').replace('ŭ', 'ǔ');
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // With FORMAT fixed, this exception can only come from the format itself, so it is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
