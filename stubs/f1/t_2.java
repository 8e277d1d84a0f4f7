// Stand-in for androidx.compose.ui.SessionMutex.Session under its shrunk name: the job of a session and its value.
package f1;

public final class t_2 {
    /** job */
    public final kotlinx.coroutines.Job a;
    /** value */
    public final Object b;

    public t_2(kotlinx.coroutines.Job job, Object value) { this.a = job; this.b = value; }
}
