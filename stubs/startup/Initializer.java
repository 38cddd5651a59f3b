// Stand-in for a library's one-time static start-up hook, called from Application.onCreate; it
// records that start-up ran.
package startup;

public final class Initializer {
    public static boolean initialized;

    public static void init() {
        initialized = true;
    }
}
