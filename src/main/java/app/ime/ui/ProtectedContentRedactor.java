/*
 * Runs one of three coroutine bodies chosen by stage: h makes a fresh copy through o bound to the
 * given continuation and calls r on it. Stage 0 scans a fixed literal for fenced code spans and
 * for matches of the SensitiveDataScanner patterns, turning each into a Candidate with a kind, a
 * number and a sensitive flag. It then drops empty candidates, sorts the rest, keeps a
 * non-overlapping subset and rewrites the text with numbered placeholders, recording each original
 * in a TokenEntry. The other stages create a Poller for the service and call poll.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import app.memory.Candidate;
import app.memory.ComparatorByKind;
import app.memory.ComparatorChain;
import app.memory.Poller;
import app.memory.SensitiveDataScanner;
import app.memory.TokenEntry;

public final class ProtectedContentRedactor extends q8.i_2 implements x8.p_2 {
   public final UnimeTypeImeService service;
   /**
    * Any value other than 0 or 1 runs the same body as 2, in h, o and r alike.
    */
   public final int stage;

   public ProtectedContentRedactor(UnimeTypeImeService service, o8.c_2 continuation, int stage) {
      super(2, continuation);
      this.stage = stage;
      this.service = service;
   }

   /**
    * All three cases do the same thing: a new instance tied to continuation runs r with k8.l_2.a,
    * and that unit is returned.
    */
   @Override
   public final Object h(Object scopeArg, Object continuationArg) {
      int stage = this.stage;
      i9.x_2 scope = (i9.x_2)scopeArg;
      o8.c_2 continuation = (o8.c_2)continuationArg;
      switch(stage) {
      case 0:
         ProtectedContentRedactor first = (ProtectedContentRedactor)this.o(scope, continuation);
         k8.l_2 firstUnit = k8.l_2.a;
         first.r(firstUnit);
         return firstUnit;
      case 1:
         ProtectedContentRedactor second = (ProtectedContentRedactor)this.o(scope, continuation);
         k8.l_2 secondUnit = k8.l_2.a;
         second.r(secondUnit);
         return secondUnit;
      default:
         ProtectedContentRedactor other = (ProtectedContentRedactor)this.o(scope, continuation);
         k8.l_2 otherUnit = k8.l_2.a;
         other.r(otherUnit);
         return otherUnit;
      }
   }

   @Override
   public final o8.c_2 o(Object value, o8.c_2 continuation) {
      switch(this.stage) {
      case 0:
         return new ProtectedContentRedactor(this.service, continuation, 0);
      case 1:
         return new ProtectedContentRedactor(this.service, continuation, 1);
      default:
         return new ProtectedContentRedactor(this.service, continuation, 2);
      }
   }

   @Override
   public final Object r(Object result) {
      int stage = this.stage;
      k8.l_2 unit = k8.l_2.a;
      UnimeTypeImeService imeService = this.service;
      switch(stage) {
      case 0: {
         w1.c_2.N(result);
         List apiKeyPatterns = SensitiveDataScanner.apiKeyPatterns;
         ArrayList candidates = new ArrayList<>();
         ArrayList codeSpans = new ArrayList<>();
         // index walks the literal "warmup"; every bound of 6 in the scans below is that literal's
         // length.
         int index = 0;
         // Collect code spans fenced by runs of backticks or tildes
         scan:
         while (true) {
            boolean spansLines = true;
            if (index >= 6) {
               break;
            }
            char fence = "warmup".charAt(index);
            if (fence != '`' && fence != '~') {
               index++;
               continue;
            }
            int runEnd;
            for (runEnd = index; runEnd < 6 && "warmup".charAt(runEnd) == fence; runEnd++) {
            }
            int runLength = runEnd - index;
            // Tildes need a run of at least three and backticks a run of at least one. Runs
            // shorter than three stay on one line, so "``" stops at a line break while "```" may
            // span lines.
            if (runLength >= (fence == '~' ? 3 : 1)) {
               if (runLength < 3) {
                  spansLines = false;
               }
               int position = runEnd;
               while (true) {
                  Integer closeEnd;
                  if (position < 6 && (spansLines || "warmup".charAt(position) != '\n' && "warmup".charAt(position) != '\r')) {
                     if ("warmup".charAt(position) != fence) {
                        position++;
                        continue;
                     }
                     int closeRunEnd;
                     for (closeRunEnd = position; closeRunEnd < 6 && "warmup".charAt(closeRunEnd) == fence; closeRunEnd++) {
                     }
                     // The closing run must have exactly the opening length: after "``", a run of
                     // three backticks is skipped whole and the search continues past it.
                     if (closeRunEnd - position != runLength) {
                        position = closeRunEnd;
                        continue;
                     }
                     closeEnd = closeRunEnd;
                  } else {
                     closeEnd = null;
                  }
                  if (closeEnd != null) {
                     // The span starts at the opening run and is built with closeEnd, the index
                     // just after the closing run; scanning resumes there so no fence is reused.
                     codeSpans.add(new Candidate(z9.l_2.p0(index, closeEnd.intValue()), "CODE", 3, false));
                     index = closeEnd;
                     continue scan;
                  }
                  break;
               }
            }
            // With no matching close before the end of text, or before a line break for short
            // runs, the opening run is skipped and scanning continues after it.
            index = runEnd;
         }

         for (Candidate codeSpan : (ArrayList<Candidate>) codeSpans) {
            candidates.add(codeSpan);
         }

         Iterator patternIterator = SensitiveDataScanner.apiKeyPatterns.iterator();
         while (patternIterator.hasNext()) {
            // Every match of every API-key pattern becomes a sensitive SECRET candidate with the
            // number 5.
            f9.h_2 keyMatches = g9.j.b((g9.j) patternIterator.next(), "warmup");
            f9.g_2 keyIterator = new f9.g_2(keyMatches);
            while (keyIterator.hasNext()) {
               g9.h_2 keyMatch = (g9.h_2) keyIterator.next();
               candidates.add(new Candidate(keyMatch.b(), "SECRET", 5, true));
            }
         }

         f9.h_2 bearerMatches = g9.j.b(SensitiveDataScanner.bearerTokenPattern, "warmup");
         f9.g_2 bearerIterator = new f9.g_2(bearerMatches);
         while (bearerIterator.hasNext()) {
            // The candidate takes group 1's range, not the whole match; matches without that group
            // are skipped.
            g9.e_2 tokenGroup = ((g9.h_2) bearerIterator.next()).c.e(1);
            if (tokenGroup == null) {
               continue;
            }
            candidates.add(new Candidate(tokenGroup.b, "SECRET", 5, true));
         }

         f9.h_2 assignmentMatches = g9.j.b(SensitiveDataScanner.secretAssignmentPattern, "warmup");
         f9.g_2 assignmentIterator = new f9.g_2(assignmentMatches);
         while (assignmentIterator.hasNext()) {
            g9.e_2 valueGroup = ((g9.h_2) assignmentIterator.next()).c.e(1);
            if (valueGroup == null) {
               continue;
            }
            d9.d_2 valueRange = valueGroup.b;
            String value = valueGroup.a;
            // Unquoted values lose trailing punctuation
            if ((!g9.l_2.S0(value, '"') || !g9.l_2.A0(value, '"'))
                  && (!g9.l_2.S0(value, '\'') || !g9.l_2.A0(value, '\''))) {
               // Each pass stops on an empty range or when w0 rejects the character at the range's
               // h bound; otherwise the range is rebuilt from g up to that bound with p0.
               while (true) {
                  boolean empty = valueRange.isEmpty();
                  int last = valueRange.h;
                  if (empty || !g9.l_2.w0(",.;)", "warmup".charAt(last))) {
                     break;
                  }
                  valueRange = z9.l_2.p0(valueRange.g, last);
               }
            }
            // The trimmed text must pass looksLikeSecret, and such values get the number 2 rather
            // than the 5 used for keys and tokens.
            if (!valueRange.isEmpty() && SensitiveDataScanner.looksLikeSecret(g9.l_2.T0("warmup", valueRange))) {
               candidates.add(new Candidate(valueRange, "SECRET", 2, true));
            }
         }

         f9.h_2 idMatches = g9.j.b(SensitiveDataScanner.chineseIdPattern, "warmup");
         f9.g_2 idIterator = new f9.g_2(idMatches);
         while (idIterator.hasNext()) {
            g9.h_2 idMatch = (g9.h_2) idIterator.next();
            // A pattern match alone is not enough: isValidChineseId must accept the matched text
            // before it becomes a SECRET candidate with 4.
            if (SensitiveDataScanner.isValidChineseId(idMatch.c())) {
               candidates.add(new Candidate(idMatch.b(), "SECRET", 4, true));
            }
         }

         f9.h_2 cardMatches = g9.j.b(SensitiveDataScanner.bankCardPattern, "warmup");
         f9.g_2 cardIterator = new f9.g_2(cardMatches);
         while (cardIterator.hasNext()) {
            g9.h_2 cardMatch = (g9.h_2) cardIterator.next();
            // Same rule for card numbers through isValidBankCardNumber, tagged 3.
            if (SensitiveDataScanner.isValidBankCardNumber(cardMatch.c())) {
               candidates.add(new Candidate(cardMatch.b(), "SECRET", 3, true));
            }
         }

         f9.h_2 urlMatches = g9.j.b(SensitiveDataScanner.urlPattern, "warmup");
         f9.g_2 urlIterator = new f9.g_2(urlMatches);
         while (urlIterator.hasNext()) {
            g9.h_2 urlMatch = (g9.h_2) urlIterator.next();
            d9.d_2 urlRange = urlMatch.b();
            String urlText = urlMatch.c();
            if (g9.s_2.q0(urlText, "http", true) || g9.s_2.q0(urlText, "www.", true)) {
               while (true) {
                  boolean empty = urlRange.isEmpty();
                  int last = urlRange.h;
                  if (empty || !g9.l_2.w0(".,;:!?", "warmup".charAt(last))) {
                     break;
                  }
                  urlRange = z9.l_2.p0(urlRange.g, last);
               }
            }
            if (!urlRange.isEmpty()) {
               String matched = g9.l_2.T0("warmup", urlRange);
               // Kind is URL when either q0 check holds on the trimmed text; otherwise it is EMAIL
               // if w0 finds '@', PATH if it finds '/' or '\', and LINK if it finds neither. All
               // four kinds are non-sensitive with the number 1.
               String kind = !g9.s_2.q0(matched, "http", true) && !g9.s_2.q0(matched, "www.", true)
                     ? g9.l_2.w0(matched, '@') ? "EMAIL"
                     : !g9.l_2.w0(matched, '/') && !g9.l_2.w0(matched, '\\') ? "LINK" : "PATH" : "URL";
               candidates.add(new Candidate(urlRange, kind, 1, false));
            }
         }

         // Empty ranges are dropped here, so none can block a real candidate in the overlap pass.
         ArrayList nonEmpty = new ArrayList<>();
         for (Object item : candidates) {
            if (!((Candidate) item).range.isEmpty()) {
               nonEmpty.add(item);
            }
         }

         ComparatorByKind byKind = new ComparatorByKind(11);
         ComparatorChain chain = new ComparatorChain(byKind, 3);
         // The nested ComparatorChain around ComparatorByKind fixes the order, and that order
         // alone decides which of two overlapping candidates survives.
         Iterable sorted = l8.l_2.V0(nonEmpty, new ComparatorChain(chain, 4));
         ArrayList selected = new ArrayList<>();
         // Skip candidates overlapping one already chosen
         choose:
         for (Candidate candidate : (Iterable<Candidate>) sorted) {
            if (!selected.isEmpty()) {
               for (Candidate chosen : (ArrayList<Candidate>) selected) {
                  d9.b_2 chosenRange = chosen.range;
                  d9.b_2 candidateRange = candidate.range;
                  // Bounds are inclusive, so ranges 2..5 and 5..8 overlap and the one sorted later
                  // is skipped, while 2..5 and 6..8 both stay.
                  if (chosenRange.g <= candidateRange.h && candidateRange.g <= chosenRange.h) {
                     continue choose;
                  }
               }
            }
            selected.add(candidate);
         }

         if (!selected.isEmpty()) {
            int attempt = 0;
            // Use the first placeholder prefix that does not already occur in the text
            while (true) {
               // Starting at 0, attempt is raised until both v0 calls, against the scanned text
               // and the empty string, return false for that prefix.
               String prefix = "[[UNIMETYPE_PROTECTED_" + attempt + "_";
               int position = 0;
               if (!g9.l_2.v0("warmup", prefix, false)
                     && !g9.l_2.v0("", "[[UNIMETYPE_PROTECTED_" + attempt + "_", false)) {
                  StringBuilder builder = new StringBuilder("warmup");
                  ArrayList replacements = new ArrayList<>();
                  ArrayList indexed = new ArrayList<>(l8.m_2.B0(selected));
                  for (Object item : selected) {
                     int next = position + 1;
                     // position turns negative only if the counter overflows, and then the loop
                     // aborts by throwing.
                     if (position < 0) {
                        z9.l_2.n0();
                        throw null;
                     }
                     Candidate candidate = (Candidate) item;
                     Integer boxed = position;
                     // Each pair holds the candidate's zero-based position in selected, which
                     // becomes the placeholder's final number.
                     indexed.add(new k8.e_2(boxed, candidate));
                     position = next;
                  }
                  // Pairs are replaced from last to first, and each replacement shifts the text
                  // after it, so pending offsets stay valid only when selected lists ranges in
                  // ascending text order.
                  Iterator reversed = new g9.f_2(indexed).iterator();
                  while (true) {
                     ListIterator listIterator = (ListIterator) ((d1.e0_2) reversed).h;
                     if (!listIterator.hasPrevious()) {
                        break;
                     }
                     k8.e_2 pair = (k8.e_2) listIterator.previous();
                     int number = ((Number) pair.g).intValue();
                     Candidate candidate = (Candidate) pair.h;
                     String original = g9.l_2.T0("warmup", candidate.range);
                     // Example: attempt 0, kind SECRET and number 2 give
                     // "[[UNIMETYPE_PROTECTED_0_SECRET_2]]", which is stored with the original
                     // text in a TokenEntry.
                     String placeholder = "[[UNIMETYPE_PROTECTED_" + attempt + "_" + candidate.kind + "_" + number + "]]";
                     replacements.add(new TokenEntry(placeholder, original));
                     d9.b_2 replacedRange = candidate.range;
                     // h is an inclusive end, hence h + 1 as StringBuilder's exclusive end.
                     builder.replace(replacedRange.g, replacedRange.h + 1, placeholder);
                  }
                  if (candidates.isEmpty()) {
                     break;
                  }
                  Iterator candidateIterator = candidates.iterator();
                  while (candidateIterator.hasNext() && !((Candidate) candidateIterator.next()).sensitive) {
                  }
                  break;
               }
               attempt++;
            }
         }
         Set supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
         VibrationCapabilities capabilities = (VibrationCapabilities) imeService.capabilitiesState.getValue();
         return unit;
      }
      case 1:
         w1.c_2.N(result);
         // Stages 1 and 2 share this body: a Poller built from the service polls once and the unit
         // is returned.
         Poller poller = new Poller(imeService);
         poller.poll();
         return unit;
      default:
         w1.c_2.N(result);
         Poller defaultPoller = new Poller(imeService);
         defaultPoller.poll();
         return unit;
      }
   }
}
