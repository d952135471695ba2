package server;

/**
 * What the purchase tests change in the running replacement server.
 */
public final class PurchasesProbe {
    private static ApiState.Product withheld;

    private PurchasesProbe() {
    }

    /** The server stops knowing this product (recharge/google/consume refuses it) until restored. */
    public static void withhold(String productId) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            withheld = s.seed.products.stream().filter(p -> p.product_id.equals(productId)).findFirst().orElseThrow(AssertionError::new);
            s.seed.products.remove(withheld);
        }
    }

    public static void restore() {
        ApiState s = ApiServer.state();
        synchronized (s) {
            s.seed.products.add(withheld);
        }
    }
}
