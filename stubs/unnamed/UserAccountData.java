// Part of the stand-in for the "TA" analytics SDK whose copy sits in com/calbedor/ta and unnamed (closed vendor SDK):
// the signed-in account attached to events.
package unnamed;

public class UserAccountData {
    private final String uid;
    private final String name;

    public UserAccountData(String uid, String name) {
        this.uid = uid;
        this.name = name;
    }

    public String uid() {
        return uid;
    }

    public String name() {
        return name;
    }
}
