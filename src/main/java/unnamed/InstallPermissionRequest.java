/*
 * Checks through the host whether package installs may be requested. start reports granted and
 * installs at once when they are allowed, and otherwise hands itself to requestRationale.
 * onCallback repeats the check and reports denial if installs are still not allowed, and cancel
 * reports denial.
 */
package unnamed;

class InstallPermissionRequest  extends PackageInstallRequest implements CancellableTask, com.yanzhenjie.permission.bridge.a.a_2 {

    private ActivityHost host2;


    /**
     * @param source source.
     */
    InstallPermissionRequest(ActivityHost source) {
        super(source);
        this.host2 = source;
    }

    @Override
    public void cancel() {
        notifyDenied();
    }

    @Override
    public void start() {
        if (host2.canRequestPackageInstalls()) {
            notifyGranted();
            // In both start and onCallback, granted is reported before installPackage runs.
            installPackage();
        } else {
            requestRationale(this);
        }
    }

    @Override
    public void execute() {
        com.yanzhenjie.permission.bridge.a setting = new com.yanzhenjie.permission.bridge.a(host2);
        setting.setType(3);
        setting.setCallback(this);
        com.yanzhenjie.permission.bridge.d.get().add(setting);
    }

    @Override
    public void onCallback() {
        if (host2.canRequestPackageInstalls()) {
            notifyGranted();
            installPackage();
        } else {
            notifyDenied();
        }
    }
}
