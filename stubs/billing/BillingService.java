package billing;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Stand-in for the platform billing service, which can't be had here. It answers on its own
 * thread, as the real one answers through listeners, and every product is unpaid: only a test's
 * own call to {@link #setPaidForTest} marks one paid.
 */
public final class BillingService {
    private static final ExecutorService ANSWERS = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "billing-service");
        t.setDaemon(true);
        return t;
    });

    private final Set<String> paid = new HashSet<>();
    private final Executor answers;

    public BillingService() {
        this(ANSWERS);
    }

    /** A service that answers through the given executor (a test's, to hold the answers back). */
    public BillingService(Executor answers) {
        this.answers = answers;
    }

    /** Marks a product paid; for tests only. */
    public synchronized void setPaidForTest(String productId) {
        paid.add(productId);
    }

    private synchronized boolean isPaid(String productId) {
        return paid.contains(productId);
    }

    /** Asks to buy a product; answers whether it is paid, which without a store it is not. */
    public void purchase(String productId, Consumer<Boolean> answer) {
        answers.execute(() -> answer.accept(isPaid(productId)));
    }

    /** Answers whether a product is paid. */
    public void query(String productId, Consumer<Boolean> answer) {
        answers.execute(() -> answer.accept(isPaid(productId)));
    }

    /** Answers the paid products. */
    public void purchases(Consumer<List<String>> answer) {
        answers.execute(() -> {
            List<String> list;
            synchronized (this) {
                list = new ArrayList<>(paid);
            }
            answer.accept(list);
        });
    }
}
