// Stand-in for the state holder that m0_2 variant 6 drives, a class of an unidentified library (no code in the tree builds that variant): c(flag) is a suspend step, j() answers (suspend) whether the attempt is accepted. Both take the continuation explicitly, as the Kotlin state machine calls them.
package l5;

public interface d0_2 {
    /** A suspend step with a flag (m0_2 passes false). */
    Object c(boolean flag, o8.c_2 continuation);

    /** Answers a Boolean (or COROUTINE_SUSPENDED): whether the attempt is accepted. */
    Object j(o8.c_2 continuation);
}
