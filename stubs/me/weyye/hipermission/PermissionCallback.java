// Stand-in for HiPermission 1.0.x (me.weyye.hipermission): a small working replacement written from the
// app's calls, not the library's code.
package me.weyye.hipermission;

public interface PermissionCallback {
    /** The user did not grant everything. */
    void onClose();

    /** Every permission is granted. */
    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
