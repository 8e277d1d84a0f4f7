// Stand-in for a foundation node type (the receiver the d.d_2 lambda group captures) under its shrunk name.
package d0;

public interface o {}
