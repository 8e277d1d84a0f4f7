// Stand-in for a Compose state holder captured by a merged lambda group (only its identity is used) under an app-looking name.
package app.state;

public class StateHolder {
}
