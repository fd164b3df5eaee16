/*
 * A Hashtable subtype that declares no members of its own.
 */
package app.markup;

import java.util.Hashtable;

public final class StringTable extends Hashtable {

}
