/*
 * Holds a caller's package name, process id and user id, and compares two identities by all three
 * values. equals and hashCode use the same three fields, so equal identities hash alike and work
 * as map or set keys.
 */
package unnamed;

import android.text.TextUtils;

class CallerIdentity implements MediaSessionUserImpl {
    private String packageName;
    private int pid;
    private int uid;

    CallerIdentity(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public int getPid() {
        return pid;
    }

    @Override
    public int getUid() {
        return uid;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (that instanceof CallerIdentity) {
            CallerIdentity other = (CallerIdentity) that;
            // TextUtils.equals treats two null package names as equal, so identities lacking a
            // package still compare by pid and uid.
            return TextUtils.equals(this.packageName, other.packageName)
                    && this.pid == other.pid
                    && this.uid == other.uid;
        }

        return false;
    }

    @Override
    public int hashCode() {
        return ObjectUtils3.hash(packageName, pid, uid);
    }
}
