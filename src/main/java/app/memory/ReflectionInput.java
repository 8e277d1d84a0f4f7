package app.memory;

/**
 * Input of one reflection cycle (MemoryManager.runReflectionCycle): the AI settings in force and
 * the day key the cycle runs on.
 */
public final class ReflectionInput {
    public final AppSettings settings;
    public final String dayKey;

    public ReflectionInput(AppSettings settings, String dayKey) {
        this.settings = settings;
        this.dayKey = dayKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReflectionInput)) {
            return false;
        }
        ReflectionInput input = (ReflectionInput) other;
        return y8.j.a(settings, input.settings) && y8.j.a(dayKey, input.dayKey);
    }

    @Override
    public final int hashCode() {
        return (settings == null ? 0 : settings.hashCode()) * 31 + (dayKey == null ? 0 : dayKey.hashCode());
    }

    @Override
    public final String toString() {
        return "ReflectionInput(dayKey=" + dayKey + ")";
    }
}
