/*
 * Checks that VersionSet.joinVersions writes each library as name/version, separated by single
 * spaces in the set's order, and that describe() picks up libraries added to the holder's set
 * after construction.
 */
package app.versioninfo;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

// The version string joins the fixed libraries, then those the holder gains.
public class VersionSetTest {
    @Test
    public void versionStringGrowsWithTheHolder() {
        // A LinkedHashSet fixes the iteration order, so the joined text is predictable.
        Set libraries = new LinkedHashSet(Arrays.asList(new LibraryVersion("a", "1"), new LibraryVersion("b", "2")));
        assertEquals("a/1 b/2", VersionSet.joinVersions(libraries));
        assertEquals("", VersionSet.joinVersions(Collections.emptySet()));
        TaggedHolder holder = new TaggedHolder(0);
        VersionSet versions = new VersionSet(libraries, holder);
        assertEquals("a/1 b/2", versions.describe());
        ((HashSet) holder.value).add(new LibraryVersion("c", "3"));
        assertEquals("a/1 b/2 c/3", versions.describe());
    }
}
