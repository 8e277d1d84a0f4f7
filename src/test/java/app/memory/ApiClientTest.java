package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/** How the backend's {"code","message"} errors reach the app. */
public class ApiClientTest extends BackendTest {

  /** A refused purchase becomes an ApiException with the server's code, status and message. */
  @Test
  public void jsonErrorBecomesApiException() throws Exception {
    NativeSession session = signIn("ida@example.com");
    backend.setCredits("ida@example.com", 10);
    try {
      new ApiRequestContinuation("pack_medical_terms", new ApiClient(), session.token, null, 4).r(k8.l_2.a);
      fail();
    } catch (Exception e) {
      ApiException error = (ApiException) e;
      assertEquals("insufficient_credits", error.detail);
      assertEquals(402, error.code);
      assertEquals("This pack costs 200 credits; the balance is 10", error.getMessage());
    }
  }

  /** The memory reset reads errors as a map: without a session it is refused with 401. */
  @Test
  public void mapErrorWithoutSession() throws Exception {
    try {
      new ApiRequestContinuation(new ApiClient(), "device-1", null, null, 1).r(k8.l_2.a);
      fail();
    } catch (Exception e) {
      ApiException error = (ApiException) e;
      assertEquals("authentication_required", error.detail);
      assertEquals(401, error.code);
    }
  }
}
