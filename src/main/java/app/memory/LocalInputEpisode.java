/*
 * Holds one immutable record of local input: a double timestamp, the app package it came from, its
 * category and sentiment, the text, and whether it was a reconversion. Equality covers all six
 * fields, and hashCode mixes the same six, so equal episodes hash alike.
 */
package app.memory;

public final class LocalInputEpisode {
    public final double timestamp;
    public final String appPackage;
    public final EpisodeCategory category;
    public final Sentiment sentiment;
    public final String text;
    public final boolean wasReconvert;

    public LocalInputEpisode(final double timestamp, final String appPackage, final EpisodeCategory category, final Sentiment sentiment, final String text, final boolean was_reconvert) {
        this.timestamp = timestamp;
        this.appPackage = appPackage;
        this.category = category;
        this.sentiment = sentiment;
        this.text = text;
        this.wasReconvert = was_reconvert;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocalInputEpisode)) {
            return false;
        } else {
            final LocalInputEpisode that = (LocalInputEpisode) other;
            // Double.compare is used instead of ==, so two NaN timestamps count as equal and 0.0
            // and -0.0 stay apart. This matches Double.hashCode in hashCode below.
            if (Double.compare(this.timestamp, that.timestamp) != 0) {
                return false;
            } else if (!this.appPackage.equals(that.appPackage)) {
                return false;
            } else if (this.category != that.category) {
                return false;
            } else if (this.sentiment != that.sentiment) {
                return false;
            } else if (!this.text.equals(that.text)) {
                return false;
            } else {
                return this.wasReconvert == that.wasReconvert;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds in each field with the usual 31 multiplier, in the order equals checks them.
        // Adding or removing a field in one of these methods needs the same change in the other.
        int result = Double.hashCode(this.timestamp);
        result = result * 31 + this.appPackage.hashCode();
        result = result * 31 + this.category.hashCode();
        result = result * 31 + this.sentiment.hashCode();
        result = result * 31 + this.text.hashCode();
        return result * 31 + Boolean.hashCode(this.wasReconvert);
    }

    public String toString() {
        // Copies the fields into locals and renders them in declaration order, e.g.
        // LocalInputEpisode(timestamp=1.5, appPackage=..., category=..., sentiment=..., text=...,
        // wasReconvert=false).
        double timestamp = this.timestamp;
        String appPackage = this.appPackage;
        EpisodeCategory category = this.category;
        Sentiment sentiment = this.sentiment;
        String text = this.text;
        boolean wasReconvert = this.wasReconvert;
        return "LocalInputEpisode(timestamp=" + timestamp + ", appPackage=" + appPackage + ", category=" + category + ", sentiment=" + sentiment + ", text=" + text + ", wasReconvert=" + wasReconvert + ")";
    }
}
