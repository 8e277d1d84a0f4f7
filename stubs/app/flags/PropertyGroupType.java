// Stand-in for PostHog's local-evaluation property group type (AND / OR) under an app-looking name.
package app.flags;

public enum PropertyGroupType {
  AND,
  OR
}
