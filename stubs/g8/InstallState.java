// Stand-in for Play Core's InstallState: c() = installStatus (6 CANCELED, 11 DOWNLOADED).
package g8;

public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int c() {
        return installStatus;
    }
}
