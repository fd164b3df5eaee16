/*
 * k casts the character to String and returns PinyinSetLambda.pinyinOf of it. There is no scope or
 * known-word check, so every character gets its first reading or "".
 */
package app.reader;

/**
 * Kind 2 is the pinyin of one character, as PageRelayout splits sentences into lines.
 */
public final class ReaderLambdas implements O1.c_2 {
    public final int kind;

    public ReaderLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object character) {
        return PinyinSetLambda.pinyinOf((String) character);
    }
}
