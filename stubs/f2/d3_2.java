// Stand-in for the flow block of androidx.compose.runtime.snapshotFlow under the shrunk name f2.d3_2: the same block as app.ime.tasks.d3_2 (emits reader() and again on each change).
package f2;

public class d3_2 extends app.ime.tasks.d3_2 {
    public d3_2(Object reader, o8.c_2 completion) {
        super(reader, completion);
    }
}
