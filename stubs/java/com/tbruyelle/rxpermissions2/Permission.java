/*
 * Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2.Permission), which no registry here
 * serves: the answer to a permission request: its name, whether it is granted, and whether the
 * platform would show a rationale (denied, but not for good).
 */
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
