// Stand-in for kotlinx.coroutines.CoroutineScope under the name scopes.CoroutineScope: an i9.x_2.
package scopes;

public interface CoroutineScope extends i9.x_2 {}
