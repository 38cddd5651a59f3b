package pageitems;

/**
 * A page item whose view is an ImageView.
 */
public final class ImagePageItem extends PageItem {
}
