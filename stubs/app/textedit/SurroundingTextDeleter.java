// Stand-in for the R8 lambda group of small library functions chosen by kind (events.SurroundingTextDeleter) under an app-looking name.
package app.textedit;

public class SurroundingTextDeleter extends events.SurroundingTextDeleter {
  public SurroundingTextDeleter(int kind) { super(kind); }
}
