/* Stand-in for the holder a parser leaves its result in. */
package text;

public final class ResultHolder {
    public Object result;

    /** kind tags the stood-in holder class; it does not change the holder. */
    public ResultHolder(int kind) {
    }
}
