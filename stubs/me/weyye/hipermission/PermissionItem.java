// Stand-in for HiPermission 1.0.x (me.weyye.hipermission): a small working replacement written from the
// app's calls, not the library's code.
package me.weyye.hipermission;

/** One runtime permission with the name and icon the app shows for it. */
public class PermissionItem {
    public String PermissionName;
    public String Permission;
    public int PermissionIconRes;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        this.Permission = permission;
        this.PermissionName = permissionName;
        this.PermissionIconRes = permissionIconRes;
    }
}
