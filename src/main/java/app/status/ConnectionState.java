/*
 * Three screen states whose ordinals 0, 1 and 2 decide StatusScreen's branch.
 */
package app.status;

public enum ConnectionState {
    CONNECT,
    RUNNING,
    ABOUT;

    ConnectionState() {
    }
}
