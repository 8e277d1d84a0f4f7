// Stand-in for the Headers.Builder / flow class (g6.i_2) under a readable alias.
package g6;

public class AuthTokenFetcher {
}
