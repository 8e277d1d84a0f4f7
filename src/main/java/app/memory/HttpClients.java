package app.memory;

/**
 * The shared HTTP client of the backend API (accounts, wallet, sync, config).
 */
public final class HttpClients {
    public static final r9.v_2 shared;

    static {
        r9.u_2 builder = new r9.u_2();
        builder.w = s9.b_2.b("timeout", 10L);
        builder.a(30L);
        builder.v = s9.b_2.b("timeout", 35L);
        builder.f = true;
        shared = new r9.v_2(builder);
    }

    private HttpClients() {
    }
}
