// Stand-in for androidx.savedstate's internal SynchronizedObject (the registry lock) under a readable alias.
package sync;

public class BoundedList {
}
