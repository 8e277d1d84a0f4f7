// Stand-in for a content scope (AnimatedVisibilityScope, BoxWithConstraintsScope) under a readable alias.
package transitions;

public interface BoxScope {
}
