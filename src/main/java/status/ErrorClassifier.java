package status;

/**
 * results.ErrorClassifier under the name the onboarding screens use (classify, unwrap).
 */
public final class ErrorClassifier extends results.ErrorClassifier {
    private ErrorClassifier() {
    }
}
