/* Stand-in for a channel's failed-receive result, under its shrunk name: a2.c_2.p() returns one when there is nothing to take. */
package a2;

public final class i_2 {
}
