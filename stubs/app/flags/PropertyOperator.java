// Stand-in for PostHog's local-evaluation property operator enum under an app-looking name.
package app.flags;

public enum PropertyOperator {
  UNKNOWN,
  EXACT,
  IS_NOT,
  IS_SET,
  IS_NOT_SET,
  ICONTAINS,
  NOT_ICONTAINS,
  REGEX,
  NOT_REGEX,
  IN,
  GT,
  GTE,
  LT,
  LTE,
  IS_DATE_BEFORE,
  IS_DATE_AFTER,
  FLAG_EVALUATES_TO,
  SEMVER_EQ,
  SEMVER_NEQ,
  SEMVER_GT,
  SEMVER_GTE,
  SEMVER_LT,
  SEMVER_LTE,
  SEMVER_TILDE,
  SEMVER_CARET,
  SEMVER_WILDCARD
}
