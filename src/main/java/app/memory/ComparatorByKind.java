/*
 * A single Comparator whose rule is picked by the kind code given at construction, so one class
 * can sort candidates, sync packs, spans, tokens, memory items, day records and context items.
 * Each branch casts both arguments to the type its kind expects and passes one key from each to
 * TypefaceFactory.compareNullable. Most branches pass the second argument's key first, while kinds
 * 11, 12 and 18 pass the first argument's key first, so those three order the opposite way from
 * the rest.
 */
package app.memory;

import app.intrinsics.Intrinsics;
import app.typeface.TypefaceFactory;
import app.util.FloatPoint;
import app.util.LanguageInfo;

import java.util.Comparator;

public final class ComparatorByKind implements Comparator {

    /**
     * Fixed per instance, and any value outside 0 to 19 falls through to the default branch. Only
     * objects of the type the chosen kind casts to may be compared, or the cast throws
     * ClassCastException.
     */
    public final int kind;

    public ComparatorByKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Several kinds share identical rules: 0 and 1; 4, 5, 6 and 9; 11 and 12; and 14, 15 and
        // the default.
        switch (this.kind) {
            case 0:
                return TypefaceFactory.compareNullable(((SpanCandidate) obj2).score, ((SpanCandidate) obj).score);
            case 1:
                return TypefaceFactory.compareNullable(((SpanCandidate) obj2).score, ((SpanCandidate) obj).score);
            case 2:
                return TypefaceFactory.compareNullable(((EndOpt) obj2).totalScore, ((EndOpt) obj).totalScore);
            case 3:
                return TypefaceFactory.compareNullable(((FuzzyKeyEntry) obj2).logProb, ((FuzzyKeyEntry) obj).logProb);
            case 4:
                return TypefaceFactory.compareNullable(((LexiconSyncPack) obj2).priority, ((LexiconSyncPack) obj).priority);
            case 5:
                return TypefaceFactory.compareNullable(((LexiconSyncPack) obj2).priority, ((LexiconSyncPack) obj).priority);
            case 6:
                return TypefaceFactory.compareNullable(((LexiconSyncPack) obj2).priority, ((LexiconSyncPack) obj).priority);
            case 7:
                SpanMatch spanMatch = (SpanMatch) obj2;
                // Orders by span length, end minus start, so a span from 3 to 8 has key 5 and a
                // span from 2 to 4 has key 2.
                return TypefaceFactory.compareNullable(spanMatch.end - spanMatch.start, ((SpanMatch) obj).end - ((SpanMatch) obj).start);
            case 8:
                // The value must be Comparable at run time, or the cast fails.
                return TypefaceFactory.compareNullable((Comparable) ((LanguageInfo) obj2).value, (Comparable) ((LanguageInfo) obj).value);
            case 9:
                return TypefaceFactory.compareNullable(((LexiconSyncPack) obj2).priority, ((LexiconSyncPack) obj).priority);
            case 10:
                // Token lengths are boxed so they reach compareNullable as Integer objects.
                return TypefaceFactory.compareNullable(Integer.valueOf(((TokenEntry) obj2).token.length()), Integer.valueOf(((TokenEntry) obj).token.length()));
            case 11:
                return TypefaceFactory.compareNullable(((Candidate) obj).priority, ((Candidate) obj2).priority);
            case 12:
                return TypefaceFactory.compareNullable(((Candidate) obj).priority, ((Candidate) obj2).priority);
            case 13:
                // The key is whether source equals the literal manual, so items split into two
                // groups by that flag.
                return TypefaceFactory.compareNullable(Boolean.valueOf(Intrinsics.areEqual(((PersonalMemoryItem) obj2).source, "manual")), Boolean.valueOf(Intrinsics.areEqual(((PersonalMemoryItem) obj).source, "manual")));
            case 14:
                return TypefaceFactory.compareNullable(Boolean.valueOf(((PersonalMemoryAgentItem) obj2).source.equals("manual")), Boolean.valueOf(((PersonalMemoryAgentItem) obj).source.equals("manual")));
            case 15:
                return TypefaceFactory.compareNullable(Boolean.valueOf(((PersonalMemoryAgentItem) obj2).source.equals("manual")), Boolean.valueOf(((PersonalMemoryAgentItem) obj).source.equals("manual")));
            case 16:
                return TypefaceFactory.compareNullable(Boolean.valueOf(Intrinsics.areEqual(((UserMemoryEntry) obj2).source, "manual")), Boolean.valueOf(Intrinsics.areEqual(((UserMemoryEntry) obj).source, "manual")));
            case 17:
                return TypefaceFactory.compareNullable(((WellbeingDayRecord) obj2).dayKey, ((WellbeingDayRecord) obj).dayKey);
            case 18:
                // Compares the timestamps of the UserAppContextItem held in each FloatPoint's y,
                // with the first argument's key first. Kind 19 instead reads the items directly
                // and passes them in swapped order.
                return TypefaceFactory.compareNullable(Double.valueOf(((UserAppContextItem) ((FloatPoint) obj).y).timestamp), Double.valueOf(((UserAppContextItem) ((FloatPoint) obj2).y).timestamp));
            case 19:
                UserAppContextItem contextItem = (UserAppContextItem) obj2;
                return TypefaceFactory.compareNullable(contextItem.timestamp, ((UserAppContextItem) obj).timestamp);
            default:
                return TypefaceFactory.compareNullable(Boolean.valueOf(((PersonalMemoryAgentItem) obj2).source.equals("manual")), Boolean.valueOf(((PersonalMemoryAgentItem) obj).source.equals("manual")));
        }
    }
}
