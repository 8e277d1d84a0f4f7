// Stand-in for the info object a Compose suspend handler callback receives under an app-looking name.
package app.compose;

public class ResultInfo {
}
