// Stand-in for okhttp3.Callback under its shrunk name: b = onFailure, c = onResponse.
package r9;

import java.io.IOException;

public interface e_2 {
  void b(v9.i_2 call, IOException e);

  void c(v9.i_2 call, z_2 response) throws IOException;
}
