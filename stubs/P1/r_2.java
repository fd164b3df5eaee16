/* Stand-in for Kotlin's FloatRef, under its shrunk name: a float that lambdas share. */
package P1;

public final class r_2 implements java.io.Serializable {
    public float e;
}
