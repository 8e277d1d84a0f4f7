// Stand-in for kotlinx.coroutines.CoroutineScope under the name app.coroutines.CoroutineScope: an i9.x_2.
package app.coroutines;

public interface CoroutineScope extends i9.x_2 {}
