// Stand-in for kotlin.coroutines.Continuation under the name app.continuations.Continuation: an o8.c_2 (kotlin's Continuation).
package app.continuations;

public interface Continuation extends o8.c_2 {}
