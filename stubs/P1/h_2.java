/* Stand-in for Kotlin's bound function reference base (FunctionReferenceImpl), under its shrunk name: f_2 is the receiver. */
package P1;

public abstract class h_2 {
    public final int arity;
    public final Object f_2;
    public final String name;

    public h_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.f_2 = receiver;
        this.name = name;
    }
}
