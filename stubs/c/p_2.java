// Stand-in for the shrunk class c.p_2, the type of SubscriptionStateHolder's first constructor
// argument (a host for the billing connection; the only caller passes null and the holder never
// reads it). The code uses it only as a type, so it has no members.
package c;

public class p_2 {
}
