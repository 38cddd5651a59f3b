// Stands in for appcompat's MenuBuilder: a menu that can be closed.
package menu;

public class OptionsMenu {
    public boolean closed;

    public OptionsMenu getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        closed = true;
    }
}
