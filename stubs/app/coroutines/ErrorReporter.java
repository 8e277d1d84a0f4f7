// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler's handling side (report an uncaught throwable) under an app-looking name.
package app.coroutines;

public interface ErrorReporter {
  void report(Throwable throwable);
}
