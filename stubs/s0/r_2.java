// Stand-in for the text classification widget kind (EditText, TextView) under its shrunk name.
package s0;

public enum r_2 {
    EditText,
    TextView
}
