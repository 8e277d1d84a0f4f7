// Stand-in for the padding a padding/insets Modifier.Node applies (left, top, right, bottom), under a readable alias.
package onboarding;

public class OnboardingStepContent {
    public final float left, top, right, bottom;

    public OnboardingStepContent(float left, float top, float right, float bottom) { this.left = left; this.top = top; this.right = right; this.bottom = bottom; }
}
