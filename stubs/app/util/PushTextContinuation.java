// Stand-in for a small Guava factory object handed to a Container under an app-looking name.
package app.util;

public class PushTextContinuation {
}
