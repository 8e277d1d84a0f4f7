// Stand-in for com.posthog.surveys.SurveySchedule (survey display schedule, with its JSON value).
package com.posthog.surveys;

public enum SurveySchedule {
  ONCE("once"),
  RECURRING("recurring"),
  ALWAYS("always");

  public static final Companion Companion = new Companion();
  private final String value;

  SurveySchedule(String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }

  /** fromValue(text) and the value written for a schedule. */
  public static final class Companion {
    public SurveySchedule fromValue(String value) {
      for (SurveySchedule s : values()) {
        if (s.value.equals(value)) return s;
      }
      return null;
    }

    public String a(SurveySchedule schedule) {
      return schedule.value;
    }
  }
}
