/*
 * Runs ServiceRunnable for several kinds against one recording service, and ConfigRunnable in both
 * argument orders against one recording downloader. It then compares the recorded steps in order.
 */
package runnables;

import static org.junit.Assert.assertEquals;

import com.vungle.ads.internal.downloader.u_2;
import com.vungle.ads.internal.executor.j;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class RunnablesTest {
    @Test
    public void eachRunnableMakesTheCallItsKindPicks() {
        j service = new j();
        // Kinds 0, 1, 2, 3 and 7 record analytics, c, a, b and b, so kinds 3 and 7 make the same
        // call.
        for (int kind : new int[] {0, 1, 2, 3, 7}) {
            new ServiceRunnable(service, kind).run();
        }
        assertEquals(Arrays.asList("analytics", "c", "a", "b", "b"), service.steps);

        u_2 downloader = new u_2();
        Map<String, String> values = Collections.singletonMap("endpoint", "https://config.example");
        new ConfigRunnable(downloader, values).run();
        // The argument order picks the form: the same map is recorded first as downloader-first,
        // then as values-first.
        new ConfigRunnable(values, downloader).run();
        assertEquals(Arrays.asList("downloader-first {endpoint=https://config.example}",
                "values-first {endpoint=https://config.example}"), downloader.steps);
    }
}
