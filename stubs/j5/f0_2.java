// Stand-in for the block type that Lifecycle.repeatOnLifecycle runs (a suspend CoroutineScope.() -> Unit lambda class) under its shrunk name; the app's repeated block (app.settings.RepeatingTask) is one.
package j5;

public interface f0_2 extends x8.p_2 {
}
