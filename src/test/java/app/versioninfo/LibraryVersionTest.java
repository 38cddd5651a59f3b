/*
 * Checks LibraryVersion as a value type: equal name and version give equal objects and hash codes,
 * a change in either field breaks equality, toString shows both fields, and a null version throws
 * at construction.
 */
package app.versioninfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

// A library version is a value with both fields, and prints them.
public class LibraryVersionTest {
    @Test
    public void valueEqualityAndText() {
        LibraryVersion version = new LibraryVersion("kotlin", "2.2");
        // A separate instance is compared, so equality goes by the fields and not by identity.
        assertEquals(new LibraryVersion("kotlin", "2.2"), version);
        assertEquals(new LibraryVersion("kotlin", "2.2").hashCode(), version.hashCode());
        assertNotEquals(new LibraryVersion("kotlin", "2.1"), version);
        assertNotEquals(new LibraryVersion("java", "2.2"), version);
        assertEquals("LibraryVersion{libraryName=kotlin, version=2.2}", version.toString());
        assertThrows(NullPointerException.class, () -> new LibraryVersion("kotlin", null));
    }
}
