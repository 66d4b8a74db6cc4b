// Stand-in for the unidentified host PausedStateWatcher resumes (host.Host): something that can be resumed.
package host;

public interface Host {
    void resume();
}
