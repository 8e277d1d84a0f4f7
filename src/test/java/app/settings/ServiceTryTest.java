package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import server.ModelServer;

/** The own-key AI service and the Try section, against the model stand-in. */
public class ServiceTryTest extends ScreenTest {
  @Test
  public void ownKeyConnectsAndTryConvertsAfterConsent() throws Exception {
    ModelServer model = ModelServer.start(0);
    try {
      ownKey(model);
      type("model-id", "standin-upper");
      click("Save and test");
      waitFor(() -> tree().contains("✓ Connected"));
      assertEquals("CUSTOM_KEY", context.getSharedPreferences("unimetype_settings", 0).getString("service_mode", null));

      closeScreen();
      open("try");
      type(null, "ni hao");
      click("Convert");
      click("Allow and convert");
      waitFor(() -> tree().contains("NI HAO"));
    } finally {
      model.stop();
    }
  }

  /** The model field's list button loads the provider's models; picking one fills the field and closes the list. */
  @Test
  public void modelListFillsTheModelField() throws Exception {
    ModelServer model = ModelServer.start(0);
    try {
      ownKey(model);
      click("▼");
      waitFor(() -> tree().contains("Search models"));
      click("unimetype-convert-asia-deepseek");
      String tree = tree();
      assertTrue(tree.contains("[button] ▼\nunimetype-convert-asia-deepseek"));
      assertFalse(tree.contains("Search models"));
    } finally {
      model.stop();
    }
  }

  /** Opens the AI service section and fills in the own-key connection of the model stand-in. */
  private void ownKey(ModelServer model) {
    open("service");
    click("Use my own key");
    click("OpenAI-compatible");
    type("https://…", model.baseUrl() + "/v1");
    type("key", ModelServer.DEFAULT_API_KEY);
  }
}
