// Stand-in for kotlin.coroutines.Continuation under the name o8.Continuation: an o8.c_2 (kotlin's Continuation).
package o8;

public interface Continuation extends o8.c_2 {}
