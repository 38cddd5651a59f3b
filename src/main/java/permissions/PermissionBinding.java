package permissions;

/**
 * View binding of the permission screen: only its button is kept.
 */
public final class PermissionBinding {
    public Object button;
}
