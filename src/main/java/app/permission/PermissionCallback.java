package app.permission;

/**
 * Told when the permission a screen asked for has been granted.
 */
public interface PermissionCallback {
    void onGranted();
}
