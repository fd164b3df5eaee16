/*
 * An immutable carrier whose fields are all final and set once by the constructor, so a layout
 * handed on (as SentenceLinesLambda hands it to showSentenceLines) cannot change under whoever
 * holds it.
 */
package app.reader;

/**
 * The page geometry that computeFontLayout picks: the column count and its range, the cell width,
 * the hanzi and pinyin styles and heights, and the height of a line of cells.
 */
public final class FontLayout {
    public final int columns;
    public final U1.d_2 columnRange;
    public final int cellWidth;
    public final C0.Q_2 hanziStyle;
    public final C0.Q_2 pinyinStyle;
    public final int pinyinHeight;
    public final int hanziHeight;
    /**
     * lineHeight is stored as given; the constructor neither derives it from pinyinHeight and
     * hanziHeight nor checks it against them.
     */
    public final int lineHeight;

    public FontLayout(int columns, U1.d_2 columnRange, int cellWidth, C0.Q_2 hanziStyle, C0.Q_2 pinyinStyle, int pinyinHeight, int hanziHeight, int lineHeight) {
        this.columns = columns;
        this.columnRange = columnRange;
        this.cellWidth = cellWidth;
        this.hanziStyle = hanziStyle;
        this.pinyinStyle = pinyinStyle;
        this.pinyinHeight = pinyinHeight;
        this.hanziHeight = hanziHeight;
        this.lineHeight = lineHeight;
    }
}
