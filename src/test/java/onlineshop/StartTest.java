/*
 * Tests starting a customer and the scenario format. Loading a world prints the customer's start
 * trace, and every embedded block is also a public field named by getNameOf. After run and
 * onDestroy every block is finished and destroyed. The indented scenario lines of the README load
 * and run, and ShopA completes shipments.
 */
package onlineshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.Agent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void hostStartsCustomerThatNamesAndFinishesEachBlock() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream trace = new ByteArrayOutputStream();
        // System.out is redirected to capture the trace printed during loading, and the finally
        // block restores it even if loading throws.
        System.setOut(new PrintStream(trace, true));
        Example example;
        try {
            example = Worlds.load("days=2", "customers=Anna");
        } finally {
            System.setOut(console);
        }
        assertTrue(trace.toString().contains("OnlineShop_Customer initialization start"));
        OS_Customer anna = example.customers.get(0);
        assertEquals("Customer: Anna", anna.toString());

        List<Object> blocks = anna.getEmbeddedObjects();
        // The customer embeds 22 blocks, and each one is the value of the public field that
        // getNameOf names.
        assertEquals(22, blocks.size());
        for (Object block : blocks) {
            String name = anna.getNameOf((Agent) block);
            assertSame(block, OS_Customer.class.getField(name).get(anna), name);
        }

        example.run();
        // onDestroy runs after run has finished the customer, and every block must then be both
        // finished and destroyed.
        anna.onDestroy();
        for (Object block : blocks) {
            assertTrue(((Agent) block).isFinished() && ((Agent) block).isDestroyed(), anna.getNameOf((Agent) block));
        }
    }

    @Test
    void scenarioFormatOfTheReadmeLoadsAndRuns() throws Exception {
        // README.md is read from the working directory. Every line indented by four spaces after
        // the "## Scenario format" heading is stripped and used as a scenario line.
        String readme = Files.readString(Path.of("README.md"));
        Example example = Worlds.load(readme.substring(readme.indexOf("## Scenario format")).lines()
                .filter(line -> line.startsWith("    ")).map(String::strip).toArray(String[]::new));
        example.run();
        assertTrue(example.shops.get("ShopA").getShipmentsCompleted() > 0);
    }
}
