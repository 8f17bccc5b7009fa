/*
 * Stand-in for the UpdateAppUtils library's settings (not served by any registry): the members this
 * app calls.
 */
package model;

public class UpdateConfig {
    boolean force;
    boolean alwaysShowDownLoadDialog;

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isForce() {
        return force;
    }

    public void setAlwaysShowDownLoadDialog(boolean alwaysShowDownLoadDialog) {
        this.alwaysShowDownLoadDialog = alwaysShowDownLoadDialog;
    }
}
