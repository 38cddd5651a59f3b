package bindings;

/**
 * Screen binding of the home and image screens. Home: the drawer (twice), its content binding and
 * the navigation view. Image viewer: its root, the ad binding, the header binding and the image.
 */
public final class AdLayoutBinding {
    public final Object drawer;
    public final Object root;
    public final Object content;
    public final Object body;

    public AdLayoutBinding(Object drawer, Object root, Object content, Object body, int kind) {
        this.drawer = drawer;
        this.root = root;
        this.content = content;
        this.body = body;
    }
}
