package app.permission;

/**
 * Told when a runtime permission the screen asked for has been granted.
 */
public interface PermissionCallback {
    void onGranted();
}
