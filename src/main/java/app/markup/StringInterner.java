/*
 * Maps equal strings to one shared instance through a Hashtable held in a static Holder.
 */
package app.markup;

import java.util.Hashtable;

import holders.Holder;

import logging.ParseLog;

public abstract class StringInterner {
    public static final Holder cache = new Holder(11);
    public static final ParseLog parser = new ParseLog();

    /**
     * Returns the first-seen equal string, or stores the new one as key and value. cache.value
     * must already hold a Hashtable.
     */
    public static String intern(String str) {
        Hashtable cache = (Hashtable) StringInterner.cache.value;
        String interned = (String) cache.get(str);
        if (interned == null) {
            cache.put(str, str);
            return str;
        }
        return interned;
    }
}
