/*
 * Single callback through which other code tells a screen to start its own permission request.
 */
package actions;

/**
 * A screen that can be asked to request the permissions it needs.
 */
public interface PermissionHost {
    void onPermissionsNeeded();
}
