package viewerbinding;

/**
 * View binding of the viewer screen.
 */
public final class ActivityBinding {
    public Object adLayout;
    public Object cardView;
    public Object ivImage;
    public Object progressBar;
    public Object header;
    public Object codeView;
}
