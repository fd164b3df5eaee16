/* Stand-in for a layout slot, under its shrunk name: d says whether the slot must be composed again. */
package p0;

public class w_2 {
    public boolean d;
}
