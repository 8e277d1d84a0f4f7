// Stand-in for the R8 lambda group of small library functions chosen by kind (events.SurroundingTextDeleter; e.g. a Play services Api.ClientKey) under an app-looking name.
package app.input;

public class SurroundingTextDeleter extends events.SurroundingTextDeleter {
  /** A shared instance made by the first user. */
  public static SurroundingTextDeleter pool;

  public SurroundingTextDeleter(int kind) { super(kind); }
}
