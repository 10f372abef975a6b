// Stand-in for Play Core's InstallStateUpdatedListener.
package g8;

public interface b_2 {
    void onStateUpdate(InstallState state);
}
