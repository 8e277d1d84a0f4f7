// Stand-in for androidx.activity.result.ActivityResultCallback (onActivityResult).
package theme;

public interface ThemeValidator {
  void validate(Object result);
}
