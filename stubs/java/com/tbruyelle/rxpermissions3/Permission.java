// Stand-in for RxPermissions' Permission (not served here): the combined answer for the requested
// permissions.
package com.tbruyelle.rxpermissions3;

public class Permission {
  /** True when every requested permission is granted. */
  public final boolean granted;

  /**
   * Unlike RxPermissions' Permission, this one carries no permission name and no rationale flag.
   */
  public Permission(boolean granted) {
    this.granted = granted;
  }
}
