/*
 * Builds a space-separated name/version string from a fixed set at construction and, on describe,
 * appends the versions currently held in the holder's set.
 */
package app.versioninfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class VersionSet {
    public final String prefix;
    public final TaggedHolder holder;

    public VersionSet(Set set, TaggedHolder taggedHolder) {
        this.prefix = joinVersions(set);
        this.holder = taggedHolder;
    }

    /**
     * Joins entries as name/version, separated by single spaces, in set iteration order: entries a
     * 1 and b 2 give "a/1 b/2", and an empty set gives an empty string.
     */
    public static String joinVersions(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        Set set;
        TaggedHolder taggedHolder = this.holder;
        // The holder must hold a HashSet; when that set is empty, only the fixed prefix is
        // returned.
        HashSet hashSet = (HashSet) taggedHolder.value;
        synchronized (hashSet) {
            set = Collections.unmodifiableSet((HashSet) taggedHolder.value);
        }
        boolean isEmpty = set.isEmpty();
        String str = this.prefix;
        if (isEmpty) {
            return str;
        }
        return str + " " + joinVersions(taggedHolder.getSnapshot());
    }
}
