/*
 * Builds the managed-inference setup with two regions and two models, pairing each region with
 * each model under its own gateway alias, so four routes cover every combination. defaultConfig
 * assembles new lists on each call and passes them, with the default region and model ids, to
 * ManagedInferenceConfig. names supplies the English and Chinese display label of each option.
 */
package defaults;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import app.memory.ManagedInferenceConfig;
import app.memory.ModelRoute;
import app.memory.SelectOption;

/**
 * The managed-inference setup used when the convert config has none: two regions (Singapore and
 * mainland China) and two models, each pair served under its own gateway alias.
 */
public class InferenceDefaults {
    /**
     * Both defaults match an id in the node and model option lists and a built route, here
     * singapore with deepseek-v4-flash.
     */
    public static final String DEFAULT_NODE_ID = "singapore";
    public static final String DEFAULT_MODEL_ID = "deepseek-v4-flash";

    protected InferenceDefaults() {
    }

    public static ManagedInferenceConfig defaultConfig() {
        // Wrapped unmodifiable, so code holding the config cannot add or remove routes, nodes or
        // models.
        List<ModelRoute> routes = Collections.unmodifiableList(Arrays.asList(
                new ModelRoute("singapore", "deepseek-v4-flash", "unimetype-convert-asia-deepseek"),
                new ModelRoute("singapore", "seed-2.0-mini", "unimetype-convert-asia-seed"),
                new ModelRoute("mainland_china", "deepseek-v4-flash", "unimetype-convert-cn-deepseek"),
                new ModelRoute("mainland_china", "seed-2.0-mini", "unimetype-convert-cn-seed")));
        List<SelectOption> nodes = Collections.unmodifiableList(Arrays.asList(
                new SelectOption("singapore", names("Singapore", "新加坡")),
                new SelectOption("mainland_china", names("Mainland China", "中国大陆"))));
        List<SelectOption> models = Collections.unmodifiableList(Arrays.asList(
                new SelectOption("deepseek-v4-flash", names("DeepSeek V4 Flash", "DeepSeek V4 Flash")),
                new SelectOption("seed-2.0-mini", names("Seed 2.0 Mini", "Seed 2.0 Mini"))));
        return new ManagedInferenceConfig(DEFAULT_NODE_ID, DEFAULT_MODEL_ID, nodes, models, routes);
    }

    /**
     * A LinkedHashMap keeps en before zh in iteration order.
     */
    private static LinkedHashMap<String, String> names(String en, String zh) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("en", en);
        map.put("zh", zh);
        return map;
    }
}
