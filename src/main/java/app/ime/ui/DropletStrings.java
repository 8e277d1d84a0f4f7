/*
 * Immutable bundle of 55 display strings and 4 DropletDetailMapper values, built in one
 * constructor call and compared as a whole. equals, hashCode and toString each walk every field in
 * declaration order, so two bundles are equal only when each string and mapper matches, and a
 * change to any single label gives an unequal bundle. No field is checked for null: a null on this
 * instance makes equals and hashCode throw NullPointerException, while a null string on the other
 * instance makes equals return false. Adding a field means updating the constructor and all three
 * methods at the same position.
 */
package app.ime.ui;

public final class DropletStrings {
    /**
     * Every field is public and final, so callers read the bundle directly, and no method here
     * changes a value after construction.
     */
    public final String loading;
    /**
     * option1, option2 and option3 alternate with topAlternative, secondAlternative and
     * thirdAlternative in declaration order. The constructor, equals, hashCode and toString all
     * keep this interleaving, so a reordering must be applied to each of them.
     */
    public final String option1;
    public final String topAlternative;
    public final String option2;
    public final String secondAlternative;
    public final String option3;
    public final String thirdAlternative;
    public final String restoreRaw;
    public final String bestMatch;
    /**
     * bestMatch through generate3 repeat the same alternation of a candidate string followed by a
     * generate string. Because the constructor is positional, swapping two adjacent String
     * arguments still compiles without error.
     */
    public final String secondCandidate;
    public final String generate2;
    public final String thirdCandidate;
    public final String generate3;
    public final String orthHans;
    public final String orthHant;
    public final String orthJaNatural;
    public final String orthJaKana;
    public final String saveGlobal;
    public final String saveAppOnly;
    public final String savePreserve;
    /**
     * Fields whose names start with group are ordinary Strings like the others; nothing in this
     * class ties a group field to the fields declared after it.
     */
    public final String groupCandidates;
    public final String groupOrthography;
    public final String groupSaveWord;
    /**
     * These three, like expLangFormat, are DropletDetailMapper values rather than Strings, so
     * their equality and hashing rely on DropletDetailMapper's own equals and hashCode.
     */
    public final DropletDetailMapper draftClipDetail;
    public final DropletDetailMapper draftOnlyDetail;
    public final DropletDetailMapper withDraftDetail;
    /**
     * replyDraftClip, replyToClipboard and expandDraftReply follow the three mappers directly; in
     * hashCode they go back to the a0.b_2.h steps after the inline mapper folding.
     */
    public final String replyDraftClip;
    public final String replyToClipboard;
    public final String expandDraftReply;
    public final String groupProofread;
    public final String fixStrict;
    public final String fixConcise;
    public final String fixPunct;
    public final String groupTone;
    public final String toneMyVoice;
    public final String toneCasual;
    public final String toneProfessional;
    public final String tonePolite;
    public final String groupSmartReply;
    public final String replyAgree;
    public final String replyDecline;
    public final String replyAsk;
    public final String groupRewriteIn;
    public final String rewriteNaturalEn;
    /**
     * currentExplainLang sits between rewriteNaturalEn and groupExplainInput. Like every field, it
     * must be non-null on this side for equals and hashCode.
     */
    public final String currentExplainLang;
    public final String groupExplainInput;
    public final String expQuickGist;
    public final String expVocabGrammar;
    public final String expToneSubtext;
    public final String groupExplainClip;
    public final String expClipQuick;
    /**
     * clipboardEmpty sits between expClipQuick and expClipVocab rather than at a group boundary,
     * and equals, hashCode and toString all keep it at that position.
     */
    public final String clipboardEmpty;
    public final String expClipVocab;
    public final String expClipSubtext;
    /**
     * groupExplainIn comes before expLangZhHans, expLangEn and expLangZhHant, which are the last
     * Strings before the final mapper, expLangFormat.
     */
    public final String groupExplainIn;
    public final String expLangZhHans;
    public final String expLangEn;
    public final String expLangZhHant;
    /**
     * This is the only mapper declared last; hashCode adds its hash without a trailing multiply,
     * so it contributes with weight one.
     */
    public final DropletDetailMapper expLangFormat;

    /**
     * Parameters map one to one onto the fields in the same order, and each reference is stored as
     * given, with no validation.
     */
    public DropletStrings(String loading, String option1, String topAlternative, String option2,
            String secondAlternative, String option3, String thirdAlternative, String restoreRaw,
            String bestMatch, String secondCandidate, String generate2, String thirdCandidate, String generate3,
            String orthHans, String orthHant, String orthJaNatural, String orthJaKana, String saveGlobal,
            String saveAppOnly, String savePreserve, String groupCandidates, String groupOrthography, String groupSaveWord,
            DropletDetailMapper draftClipDetail, DropletDetailMapper draftOnlyDetail, DropletDetailMapper withDraftDetail,
            String replyDraftClip, String replyToClipboard, String expandDraftReply, String groupProofread, String fixStrict,
            String fixConcise, String fixPunct, String groupTone, String toneMyVoice, String toneCasual,
            String toneProfessional, String tonePolite, String groupSmartReply, String replyAgree, String replyDecline,
            String replyAsk, String groupRewriteIn, String rewriteNaturalEn, String currentExplainLang,
            String groupExplainInput, String expQuickGist, String expVocabGrammar, String expToneSubtext,
            String groupExplainClip, String expClipQuick, String clipboardEmpty, String expClipVocab,
            String expClipSubtext, String groupExplainIn, String expLangZhHans, String expLangEn, String expLangZhHant,
            DropletDetailMapper expLangFormat) {
        // Since every field is final, these assignments are the only writes. Under Java's
        // final-field rules, other threads see these values once construction finishes, provided
        // the instance is not published from inside the constructor.
        this.loading = loading;
        this.option1 = option1;
        this.topAlternative = topAlternative;
        this.option2 = option2;
        this.secondAlternative = secondAlternative;
        this.option3 = option3;
        this.thirdAlternative = thirdAlternative;
        this.restoreRaw = restoreRaw;
        this.bestMatch = bestMatch;
        this.secondCandidate = secondCandidate;
        this.generate2 = generate2;
        this.thirdCandidate = thirdCandidate;
        this.generate3 = generate3;
        this.orthHans = orthHans;
        this.orthHant = orthHant;
        this.orthJaNatural = orthJaNatural;
        this.orthJaKana = orthJaKana;
        this.saveGlobal = saveGlobal;
        this.saveAppOnly = saveAppOnly;
        this.savePreserve = savePreserve;
        this.groupCandidates = groupCandidates;
        this.groupOrthography = groupOrthography;
        this.groupSaveWord = groupSaveWord;
        this.draftClipDetail = draftClipDetail;
        this.draftOnlyDetail = draftOnlyDetail;
        this.withDraftDetail = withDraftDetail;
        this.replyDraftClip = replyDraftClip;
        this.replyToClipboard = replyToClipboard;
        this.expandDraftReply = expandDraftReply;
        this.groupProofread = groupProofread;
        this.fixStrict = fixStrict;
        this.fixConcise = fixConcise;
        this.fixPunct = fixPunct;
        this.groupTone = groupTone;
        this.toneMyVoice = toneMyVoice;
        this.toneCasual = toneCasual;
        this.toneProfessional = toneProfessional;
        this.tonePolite = tonePolite;
        this.groupSmartReply = groupSmartReply;
        this.replyAgree = replyAgree;
        this.replyDecline = replyDecline;
        this.replyAsk = replyAsk;
        this.groupRewriteIn = groupRewriteIn;
        this.rewriteNaturalEn = rewriteNaturalEn;
        this.currentExplainLang = currentExplainLang;
        this.groupExplainInput = groupExplainInput;
        this.expQuickGist = expQuickGist;
        this.expVocabGrammar = expVocabGrammar;
        this.expToneSubtext = expToneSubtext;
        this.groupExplainClip = groupExplainClip;
        this.expClipQuick = expClipQuick;
        this.clipboardEmpty = clipboardEmpty;
        this.expClipVocab = expClipVocab;
        this.expClipSubtext = expClipSubtext;
        this.groupExplainIn = groupExplainIn;
        this.expLangZhHans = expLangZhHans;
        this.expLangEn = expLangEn;
        this.expLangZhHant = expLangZhHant;
        this.expLangFormat = expLangFormat;
    }

    /**
     * Strings are compared by content with String.equals and mappers with
     * DropletDetailMapper.equals. The method stays consistent with hashCode because both cover the
     * same fields.
     */
    @Override
    public final boolean equals(Object obj) {
        // The identity check returns true before any field is read, so a bundle equals itself even
        // if one of its fields is null.
        if (this != obj) {
            // Any object of another type, including null, fails instanceof and yields false.
            if (obj instanceof DropletStrings) {
                DropletStrings other = (DropletStrings) obj;
                // The chain stops at the first mismatch, so two bundles that differ only in
                // loading cost one String comparison, while identical bundles that are distinct
                // objects compare every field.
                if (!this.loading.equals(other.loading) ||
                    !this.option1.equals(other.option1) ||
                    !this.topAlternative.equals(other.topAlternative) ||
                    !this.option2.equals(other.option2) ||
                    !this.secondAlternative.equals(other.secondAlternative) ||
                    !this.option3.equals(other.option3) ||
                    !this.thirdAlternative.equals(other.thirdAlternative) ||
                    !this.restoreRaw.equals(other.restoreRaw) ||
                    !this.bestMatch.equals(other.bestMatch) ||
                    !this.secondCandidate.equals(other.secondCandidate) ||
                    !this.generate2.equals(other.generate2) ||
                    !this.thirdCandidate.equals(other.thirdCandidate) ||
                    !this.generate3.equals(other.generate3) ||
                    !this.orthHans.equals(other.orthHans) ||
                    !this.orthHant.equals(other.orthHant) ||
                    !this.orthJaNatural.equals(other.orthJaNatural) ||
                    !this.orthJaKana.equals(other.orthJaKana) ||
                    !this.saveGlobal.equals(other.saveGlobal) ||
                    !this.saveAppOnly.equals(other.saveAppOnly) ||
                    !this.savePreserve.equals(other.savePreserve) ||
                    !this.groupCandidates.equals(other.groupCandidates) ||
                    !this.groupOrthography.equals(other.groupOrthography) ||
                    !this.groupSaveWord.equals(other.groupSaveWord) ||
                    !this.draftClipDetail.equals(other.draftClipDetail) ||
                    !this.draftOnlyDetail.equals(other.draftOnlyDetail) ||
                    !this.withDraftDetail.equals(other.withDraftDetail) ||
                    !this.replyDraftClip.equals(other.replyDraftClip) ||
                    !this.replyToClipboard.equals(other.replyToClipboard) ||
                    !this.expandDraftReply.equals(other.expandDraftReply) ||
                    !this.groupProofread.equals(other.groupProofread) ||
                    !this.fixStrict.equals(other.fixStrict) ||
                    !this.fixConcise.equals(other.fixConcise) ||
                    !this.fixPunct.equals(other.fixPunct) ||
                    !this.groupTone.equals(other.groupTone) ||
                    !this.toneMyVoice.equals(other.toneMyVoice) ||
                    !this.toneCasual.equals(other.toneCasual) ||
                    !this.toneProfessional.equals(other.toneProfessional) ||
                    !this.tonePolite.equals(other.tonePolite) ||
                    !this.groupSmartReply.equals(other.groupSmartReply) ||
                    !this.replyAgree.equals(other.replyAgree) ||
                    !this.replyDecline.equals(other.replyDecline) ||
                    !this.replyAsk.equals(other.replyAsk) ||
                    !this.groupRewriteIn.equals(other.groupRewriteIn) ||
                    !this.rewriteNaturalEn.equals(other.rewriteNaturalEn) ||
                    !this.currentExplainLang.equals(other.currentExplainLang) ||
                    !this.groupExplainInput.equals(other.groupExplainInput) ||
                    !this.expQuickGist.equals(other.expQuickGist) ||
                    !this.expVocabGrammar.equals(other.expVocabGrammar) ||
                    !this.expToneSubtext.equals(other.expToneSubtext) ||
                    !this.groupExplainClip.equals(other.groupExplainClip) ||
                    !this.expClipQuick.equals(other.expClipQuick) ||
                    !this.clipboardEmpty.equals(other.clipboardEmpty) ||
                    !this.expClipVocab.equals(other.expClipVocab) ||
                    !this.expClipSubtext.equals(other.expClipSubtext) ||
                    !this.groupExplainIn.equals(other.groupExplainIn) ||
                    !this.expLangZhHans.equals(other.expLangZhHans) ||
                    !this.expLangEn.equals(other.expLangEn) ||
                    !this.expLangZhHant.equals(other.expLangZhHant) ||
                    !this.expLangFormat.equals(other.expLangFormat)) {
                    return false;
                }
                // Reached only when all 59 comparisons succeed.
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Fields are combined in declaration order, with 31 passed or applied at each step, so two
     * bundles whose strings are swapped between fields generally hash differently.
     */
    @Override
    public final int hashCode() {
        // The first field seeds the hash as its hashCode times 31; for a loading value of "a" that
        // is 97 * 31 = 3007.
        int result = this.loading.hashCode() * 31;
        // Each remaining String field passes through a0.b_2.h with the running result and the
        // multiplier 31, in declaration order.
        result = a0.b_2.h(this.option1, result, 31);
        result = a0.b_2.h(this.topAlternative, result, 31);
        result = a0.b_2.h(this.option2, result, 31);
        result = a0.b_2.h(this.secondAlternative, result, 31);
        result = a0.b_2.h(this.option3, result, 31);
        result = a0.b_2.h(this.thirdAlternative, result, 31);
        result = a0.b_2.h(this.restoreRaw, result, 31);
        result = a0.b_2.h(this.bestMatch, result, 31);
        result = a0.b_2.h(this.secondCandidate, result, 31);
        result = a0.b_2.h(this.generate2, result, 31);
        result = a0.b_2.h(this.thirdCandidate, result, 31);
        result = a0.b_2.h(this.generate3, result, 31);
        result = a0.b_2.h(this.orthHans, result, 31);
        result = a0.b_2.h(this.orthHant, result, 31);
        result = a0.b_2.h(this.orthJaNatural, result, 31);
        result = a0.b_2.h(this.orthJaKana, result, 31);
        result = a0.b_2.h(this.saveGlobal, result, 31);
        result = a0.b_2.h(this.saveAppOnly, result, 31);
        result = a0.b_2.h(this.savePreserve, result, 31);
        result = a0.b_2.h(this.groupCandidates, result, 31);
        result = a0.b_2.h(this.groupOrthography, result, 31);
        result = a0.b_2.h(this.groupSaveWord, result, 31);
        // Mapper hashes are folded inline: with a running result R and mapper hash M, the result
        // becomes (M + R) * 31. int overflow wraps silently, and hash codes only need to agree for
        // equal bundles.
        result = (this.draftClipDetail.hashCode() + result) * 31;
        result = (this.draftOnlyDetail.hashCode() + result) * 31;
        result = (this.withDraftDetail.hashCode() + result) * 31;
        result = a0.b_2.h(this.replyDraftClip, result, 31);
        result = a0.b_2.h(this.replyToClipboard, result, 31);
        result = a0.b_2.h(this.expandDraftReply, result, 31);
        result = a0.b_2.h(this.groupProofread, result, 31);
        result = a0.b_2.h(this.fixStrict, result, 31);
        result = a0.b_2.h(this.fixConcise, result, 31);
        result = a0.b_2.h(this.fixPunct, result, 31);
        result = a0.b_2.h(this.groupTone, result, 31);
        result = a0.b_2.h(this.toneMyVoice, result, 31);
        result = a0.b_2.h(this.toneCasual, result, 31);
        result = a0.b_2.h(this.toneProfessional, result, 31);
        result = a0.b_2.h(this.tonePolite, result, 31);
        result = a0.b_2.h(this.groupSmartReply, result, 31);
        result = a0.b_2.h(this.replyAgree, result, 31);
        result = a0.b_2.h(this.replyDecline, result, 31);
        result = a0.b_2.h(this.replyAsk, result, 31);
        result = a0.b_2.h(this.groupRewriteIn, result, 31);
        result = a0.b_2.h(this.rewriteNaturalEn, result, 31);
        result = a0.b_2.h(this.currentExplainLang, result, 31);
        result = a0.b_2.h(this.groupExplainInput, result, 31);
        result = a0.b_2.h(this.expQuickGist, result, 31);
        result = a0.b_2.h(this.expVocabGrammar, result, 31);
        result = a0.b_2.h(this.expToneSubtext, result, 31);
        result = a0.b_2.h(this.groupExplainClip, result, 31);
        result = a0.b_2.h(this.expClipQuick, result, 31);
        result = a0.b_2.h(this.clipboardEmpty, result, 31);
        result = a0.b_2.h(this.expClipVocab, result, 31);
        result = a0.b_2.h(this.expClipSubtext, result, 31);
        result = a0.b_2.h(this.groupExplainIn, result, 31);
        result = a0.b_2.h(this.expLangZhHans, result, 31);
        result = a0.b_2.h(this.expLangEn, result, 31);
        result = a0.b_2.h(this.expLangZhHant, result, 31);
        // The last step adds expLangFormat's hash without multiplying, so two bundles that differ
        // only in that mapper have hashes that differ by exactly the difference of its two hashes,
        // modulo int wrap.
        return this.expLangFormat.hashCode() + result;
    }

    /**
     * The text is built in one StringBuilder by appending a label and then a value for each field.
     */
    @Override
    public final String toString() {
        // Output starts with the class name and lists each field as name=value in declaration
        // order. A null String prints as null, and mappers print through their own toString.
        StringBuilder builder = new StringBuilder("DropletStrings(loading=");
        builder.append(this.loading);
        // Labels and values are joined with ", " and "=", so a value that itself contains those
        // characters makes the output impossible to split back into fields reliably.
        builder.append(", option1=");
        builder.append(this.option1);
        builder.append(", topAlternative=");
        builder.append(this.topAlternative);
        builder.append(", option2=");
        builder.append(this.option2);
        builder.append(", secondAlternative=");
        builder.append(this.secondAlternative);
        builder.append(", option3=");
        builder.append(this.option3);
        builder.append(", thirdAlternative=");
        builder.append(this.thirdAlternative);
        builder.append(", restoreRaw=");
        builder.append(this.restoreRaw);
        builder.append(", bestMatch=");
        builder.append(this.bestMatch);
        builder.append(", secondCandidate=");
        builder.append(this.secondCandidate);
        builder.append(", generate2=");
        builder.append(this.generate2);
        builder.append(", thirdCandidate=");
        builder.append(this.thirdCandidate);
        builder.append(", generate3=");
        builder.append(this.generate3);
        builder.append(", orthHans=");
        builder.append(this.orthHans);
        builder.append(", orthHant=");
        builder.append(this.orthHant);
        builder.append(", orthJaNatural=");
        builder.append(this.orthJaNatural);
        builder.append(", orthJaKana=");
        builder.append(this.orthJaKana);
        builder.append(", saveGlobal=");
        builder.append(this.saveGlobal);
        builder.append(", saveAppOnly=");
        builder.append(this.saveAppOnly);
        builder.append(", savePreserve=");
        builder.append(this.savePreserve);
        builder.append(", groupCandidates=");
        builder.append(this.groupCandidates);
        builder.append(", groupOrthography=");
        builder.append(this.groupOrthography);
        builder.append(", groupSaveWord=");
        builder.append(this.groupSaveWord);
        // The mapper fields appear between groupSaveWord and replyDraftClip here, matching their
        // place in the constructor and in equals.
        builder.append(", draftClipDetail=");
        builder.append(this.draftClipDetail);
        builder.append(", draftOnlyDetail=");
        builder.append(this.draftOnlyDetail);
        builder.append(", withDraftDetail=");
        builder.append(this.withDraftDetail);
        builder.append(", replyDraftClip=");
        builder.append(this.replyDraftClip);
        builder.append(", replyToClipboard=");
        builder.append(this.replyToClipboard);
        builder.append(", expandDraftReply=");
        builder.append(this.expandDraftReply);
        builder.append(", groupProofread=");
        builder.append(this.groupProofread);
        builder.append(", fixStrict=");
        builder.append(this.fixStrict);
        builder.append(", fixConcise=");
        builder.append(this.fixConcise);
        builder.append(", fixPunct=");
        builder.append(this.fixPunct);
        builder.append(", groupTone=");
        builder.append(this.groupTone);
        builder.append(", toneMyVoice=");
        builder.append(this.toneMyVoice);
        builder.append(", toneCasual=");
        builder.append(this.toneCasual);
        builder.append(", toneProfessional=");
        builder.append(this.toneProfessional);
        builder.append(", tonePolite=");
        builder.append(this.tonePolite);
        builder.append(", groupSmartReply=");
        builder.append(this.groupSmartReply);
        builder.append(", replyAgree=");
        builder.append(this.replyAgree);
        builder.append(", replyDecline=");
        builder.append(this.replyDecline);
        builder.append(", replyAsk=");
        builder.append(this.replyAsk);
        builder.append(", groupRewriteIn=");
        builder.append(this.groupRewriteIn);
        builder.append(", rewriteNaturalEn=");
        builder.append(this.rewriteNaturalEn);
        builder.append(", currentExplainLang=");
        builder.append(this.currentExplainLang);
        builder.append(", groupExplainInput=");
        builder.append(this.groupExplainInput);
        builder.append(", expQuickGist=");
        builder.append(this.expQuickGist);
        builder.append(", expVocabGrammar=");
        builder.append(this.expVocabGrammar);
        builder.append(", expToneSubtext=");
        builder.append(this.expToneSubtext);
        builder.append(", groupExplainClip=");
        builder.append(this.groupExplainClip);
        builder.append(", expClipQuick=");
        builder.append(this.expClipQuick);
        builder.append(", clipboardEmpty=");
        builder.append(this.clipboardEmpty);
        builder.append(", expClipVocab=");
        builder.append(this.expClipVocab);
        builder.append(", expClipSubtext=");
        builder.append(this.expClipSubtext);
        builder.append(", groupExplainIn=");
        builder.append(this.groupExplainIn);
        builder.append(", expLangZhHans=");
        builder.append(this.expLangZhHans);
        builder.append(", expLangEn=");
        builder.append(this.expLangEn);
        builder.append(", expLangZhHant=");
        builder.append(this.expLangZhHant);
        builder.append(", expLangFormat=");
        builder.append(this.expLangFormat);
        // The closing parenthesis ends the output; nothing is truncated, so long strings produce a
        // long line.
        builder.append(")");
        return builder.toString();
    }
}
