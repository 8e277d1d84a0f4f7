// Stand-in for a padding/insets Modifier.Node that reads its padding from a CompositionLocal, under a readable alias.
package onboarding;

public class OnboardingStepNode extends node.TargetNode {
    /** the padding read from LocalKeys.PADDING */
    public StepPadding padding;
    /** the padding applied, made from padding */
    public OnboardingStepContent content;
}
