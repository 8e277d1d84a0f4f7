// Stand-in for kotlin.coroutines.Continuation under the name app.util.coroutines.Continuation: an o8.c_2 (kotlin's Continuation).
package app.util.coroutines;

public interface Continuation extends o8.c_2 {}
