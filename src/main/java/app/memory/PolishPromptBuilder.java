/*
 * Builds the system prompt used to polish input and gathers per-language reconversion rules from a
 * conversion config. buildPolishPrompt layers four parts in order: the configured template, the
 * chosen mode's delta and parameters, an optional context section, and a fixed correction
 * paragraph. It passes the text through c1 before each addition. collectGlossary walks the
 * normalized language list, resolves each language's prompt set through findGlossaryTerm, and
 * falls back to the stored config when the given one lacks rules. Every method is static and keeps
 * no state between calls.
 */
package app.memory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class PolishPromptBuilder {
   /**
    * Matches a lowercase run of 4 to 16 ASCII letters that touches no letter, digit, underscore,
    * dot, slash, colon, at sign, hash, backtick or hyphen on either side. Words inside paths,
    * handles or backtick spans therefore do not match.
    */
   public static final g9.j WORD_PATTERN = new g9.j("(?<![A-Za-z0-9_./:@#`-])[a-z]{4,16}(?![A-Za-z0-9_./:@#`-])");

   public static String replacePlaceholders(String template, Map<String, String> map) {
      String s = template;

      // Entries are applied one after another to the running string, in the map's iteration order.
      // A value that contains a later key's {{marker}} can therefore be replaced in turn.
      for (Map.Entry<String, String> entry : map.entrySet()) {
         String key = entry.getKey();
         String value = entry.getValue();
         s = g9.s_2.o0(s, "{{" + key + "}}", value);
      }

      return s;
   }

   public static String collectGlossary(ArrayList<String> glossaryLanguages, String variant, ConvertConfigDocument config) {
      // The normalized list always starts with english, which the loop then skips, so english
      // never contributes rules.
      ArrayList<String> languages = normalizeLanguages(glossaryLanguages);
      ArrayList<String> result = new ArrayList<>();
      ConvertConfigDocument fallbackConfig = null;
      Iterator<String> iterator = languages.iterator();

      while (iterator.hasNext()) {
         String language = iterator.next();
         if (y8.j.a(language, "english")) {
            continue;
         }

         // findGlossaryTerm yields a prompt set id, or null when the language has none. That id is
         // the key into config.promptSets.
         String promptSetId = findGlossaryTerm(config, language, variant);
         if (promptSetId == null) {
            continue;
         }

         PromptSet ps = (PromptSet) config.promptSets.get(promptSetId);
         String rules = ps != null ? ps.reconvertRules : null;
         if (rules == null) {
            // Rules missing from the given config are looked up in the stored config, loaded once on success
            if (fallbackConfig == null) {
               Object loaded;
               try {
                  loaded = ConvertConfigStore.loadConfig();
               } catch (Throwable e) {
                  loaded = new k8.f_2(e);
               }

               // A load that threw is wrapped and then mapped to null here. fallbackConfig stays
               // null, so the next language without rules tries the load again.
               if (loaded instanceof k8.f_2) {
                  loaded = null;
               }

               fallbackConfig = (ConvertConfigDocument) loaded;
            }

            if (fallbackConfig != null) {
               ps = (PromptSet) fallbackConfig.promptSets.get(promptSetId);
               rules = ps != null ? ps.reconvertRules : null;
            } else {
               rules = null;
            }
         }

         String glossaryTerm = rules != null ? g9.l_2.a1(rules).toString() : null;
         if (glossaryTerm == null) {
            glossaryTerm = "";
         }

         // Empty rule texts are dropped so they add no blank sections.
         if (glossaryTerm.length() > 0) {
            result.add(glossaryTerm);
         }
      }

      // With rule texts A and B, the result is two newlines followed by A and B passed to O0 with
      // a blank-line separator. With no texts it is the empty string, so callers can append the
      // result unconditionally.
      return !result.isEmpty() ? "\n\n".concat(l8.l_2.O0(result, "\n\n", null, null, null, 62)) : "";
   }

   /**
    * Names are lowercased with Locale.ROOT, so duplicates that differ only in case collapse. For
    * example, [French, English, french, ""] yields [english, french].
    */
   public static ArrayList<String> normalizeLanguages(ArrayList<String> glossaryLanguages) {
      ArrayList<String> result = z9.l_2.W(new String[]{"english"});

      for (String language : glossaryLanguages) {
         String normalized = g9.l_2.a1(language).toString().toLowerCase(Locale.ROOT);
         if (normalized.length() != 0 && !normalized.equals("english") && !result.contains(normalized)) {
            result.add(normalized);
         }
      }

      return result;
   }

   public static String buildPolishPrompt(ConvertConfigDocument config, boolean contextEnabled) {
      ActionsConfig actions = config.actions;
      if (actions != null) {
         KillSwitches killSwitches = actions.killSwitches;
         // The kill switch is checked before the action's own enabled flag. Either one returns the
         // same passthrough instruction and skips all the assembly below.
         if (killSwitches != null && killSwitches.polish) {
            return "Polish is temporarily disabled. Return the input text unchanged.\n";
         }
      }

      if (actions != null) {
         PolishAction polish = actions.polish;
         if (polish != null && !polish.enabled) {
            return "Polish is temporarily disabled. Return the input text unchanged.\n";
         }
      }

      PolishAction polishAction = actions != null ? actions.polish : null;
      String system = polishAction != null ? polishAction.systemTemplate : null;
      // The polish action's own template takes priority. The document-level polishSystem is used
      // only when the action or its template is absent.
      if (system == null) {
         system = config.polishSystem;
      }

      List modes = polishAction != null ? polishAction.modes : null;

      Mode activeMode;
      if (modes != null && !modes.isEmpty()) {
         activeMode = null;
         Iterator modeIterator = modes.iterator();
         while (modeIterator.hasNext()) {
            Mode mode = (Mode) modeIterator.next();
            // The first mode flagged as default wins. When no mode is flagged, the list is handed
            // to I0 to pick one.
            if (mode.isDefault) {
               activeMode = mode;
               break;
            }
         }

         if (activeMode == null) {
            activeMode = (Mode) l8.l_2.I0(modes);
         }
      } else {
         activeMode = null;
      }

      if (activeMode != null) {
         String systemDelta = activeMode.systemDelta;
         if (systemDelta != null && !g9.l_2.G0(systemDelta)) {
            // The delta goes under a heading carrying the mode id, after the current text has
            // passed through c1.
            system = g9.l_2.c1(system).toString() + "\n\n## Mode: " + activeMode.modeId + "\n" + systemDelta;
         }

         String trimmed = g9.l_2.c1(system).toString();
         String tone = activeMode.tone;
         String lengthPolicy = activeMode.lengthPolicy;
         String domain = activeMode.domain;
         // Missing mode values get defaults. For example, tone null, lengthPolicy "shorten" and
         // domain null give tone=neutral; length_policy=shorten; domain=general.
         system = trimmed + "\n\n## Mode parameters\ntone=" + (tone != null ? tone : "neutral")
            + "; length_policy=" + (lengthPolicy != null ? lengthPolicy : "keep")
            + "; domain=" + (domain != null ? domain : "general") + "\n";
      }

      // This step is skipped when the prompt already mentions the context tag, so a template that
      // carries its own context rules is not given a second contract.
      if (contextEnabled && !g9.l_2.v0(system, "<unimetype_context>", false)) {
         String contextContract = null;
         if (actions != null) {
            PolishAction contextAction = actions.polish;
            if (contextAction != null && contextAction.contextContract != null) {
               String trimmedContract = g9.l_2.a1(contextAction.contextContract).toString();
               if (trimmedContract.length() > 0) {
                  contextContract = trimmedContract;
               }
            }
         }

         // A configured contract that is null, or empty after a1, falls back to this built-in
         // text.
         if (contextContract == null) {
            contextContract = "## Context envelope\nRead-only <unimetype_context> provides optional personal voice, background context, constraints, and glossary preferences. Polish and output <unimetype_target> alone\u2014never output XML markers or copy text from <unimetype_context>.";
         }

         system = g9.l_2.c1(system).toString() + "\n\n" + contextContract + "\n";
      }

      // The phrase "Use CJK punctuation" signals that the correction paragraph is already present.
      // The paragraph is therefore appended at most once, even when a template already contains
      // it.
      String withRules = !g9.l_2.v0(system, "Use CJK punctuation", false)
         ? g9.l_2.c1(system).toString()
            + "\n\nCorrect grammar, agreement, spelling, and punctuation errors while preserving meaning and tone. Preserve each passage's original language, script, regional spelling and punctuation conventions, including Traditional versus Simplified Chinese. Never translate. Use CJK punctuation (\uff0c\u3002\uff01\uff1f\uff1b\uff1a) only in Chinese or Japanese passages. Preserve the punctuation conventions of all other languages, including Cyrillic, Greek, Arabic, and Latin-script text."
         : system;
      // The returned prompt ends with the single newline added after the final c1 call.
      return g9.l_2.c1(withRules).toString() + "\n";
   }

   public static String findGlossaryTerm(ConvertConfigDocument config, String language, String variant) {
      if (!language.equals("english")) {
         Iterator iterator = config.languages.iterator();

         Language langEntry = null;
         while (iterator.hasNext()) {
            Language candidate = (Language) iterator.next();
            if (candidate.id.equals(language)) {
               langEntry = candidate;
               break;
            }
         }

         if (langEntry == null) {
            return null;
         }

         LinkedHashMap promptSetByVariant = langEntry.promptSetByVariant;
         // Variant lookup falls back first to the natural variant, then to the value J0 picks from
         // the map. For example, with natural→ns and formal→fs, the variant casual returns ns.
         if (!promptSetByVariant.isEmpty()) {
            String promptSetId = (String) promptSetByVariant.get(variant);
            if (promptSetId == null) {
               promptSetId = (String) promptSetByVariant.get("natural");
               if (promptSetId == null) {
                  return (String) l8.l_2.J0((Iterable) promptSetByVariant.values());
               }
            }

            return promptSetId;
         }

         // An empty variant map means the language has one prompt set, which is returned whatever
         // variant was asked for.
         return langEntry.promptSet;
      }

      // english never maps to a prompt set.
      return null;
   }
}
