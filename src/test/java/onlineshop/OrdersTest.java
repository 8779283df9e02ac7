package onlineshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alx_lib_new.Order;

import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.OrderStatus;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class OrdersTest {

    /** A shop that sells Book in the given batches and ships too late for any rating to change. */
    private static Example world(String days, String batch, String... lines) {
        String[] all = new String[lines.length + 5];
        all[0] = "days=" + days;
        all[1] = "shops=S";
        all[2] = "S.deliveryDays=9999";
        all[3] = "S.batch.Book=" + batch;
        all[4] = "customers=Anna";
        System.arraycopy(lines, 0, all, 5, lines.length);
        return Worlds.load(all);
    }

    private static Map<OrderStatus, Integer> counts(Example example) {
        return ALX.statistics().getOrderCounts(example.customers.get(0));
    }

    @Test
    void demandRowPlacesBatchRoundedOrdersWithTheShop() {
        // Orders are placed at days 0, 1, 2, 3 and 4, so five are created.
        Example example = world("4", "4", "Anna.demand.Book=7,1,30", "Anna.processing.OutOrderProc=0.5");
        example.run();

        // 7 rounds up to 8 and the extra 1 comes off the next order, until the tail makes it 4.
        assertEquals(List.of(8.0, 8.0, 8.0, 4.0), Worlds.received(example));
        for (IOrder order : example.shops.get("S").getReceivedOrders()) {
            assertSame(example.customers.get(0), ((Order) order).getDestination());
            assertEquals(4.0, ((Order) order).getBatch().size());
        }
        // The order of day 4 is still in its half day of processing.
        assertEquals(5, counts(example).get(OrderStatus.Created));
        assertEquals(4, counts(example).get(OrderStatus.Sent));
    }

    /** The share of orders that checkRating lets through, over 2000 orders of a seeded run. */
    private static double passed(double siteRating, double globalRating) {
        // days=1999 places orders at days 0 through 1999, 2000 in all. Batch 1 keeps every
        // quantity at 1.
        Example example = world("1999", "1", "seed=1", "Anna.demand.Book=1,1,9999",
                "value.SiteRating_S=" + siteRating, "value.GlobalRating=" + globalRating);
        example.run();
        assertEquals(2000, counts(example).get(OrderStatus.Created));
        return Worlds.received(example).size() / 2000.0;
    }

    @Test
    void ratingGatePassesOrdersByTheShopsRatings() {
        // The exact cases need every order through. Elsewhere 0.04 is about four standard
        // deviations of a 0.3 share over 2000 draws, since sqrt(0.21/2000) ≈ 0.01. The pairs
        // 3/3.01 and 4/4.01 sit on either side of a step.
        assertEquals(1.0, passed(0, 1));
        assertEquals(0.3, passed(3, 3), 0.04);
        assertEquals(0.3, passed(0.01, 2), 0.04);
        assertEquals(0.6, passed(3, 3.01), 0.04);
        assertEquals(0.8, passed(4, 1), 0.04);
        assertEquals(1.0, passed(4.01, 1));
    }

    @Test
    void orderWithoutShipperIsDroppedAtTheRatingGate() {
        Example example = world("0", "1", "Anna.demand.Lamp=1,1,9");
        // With this off, the order with no shop gets past sourcing and is dropped at the gate
        // instead, never Sent.
        example.customers.get(0).sourcing.dropIfNotFound = false;
        example.run();

        assertTrue(Worlds.received(example).isEmpty());
        assertEquals(1, counts(example).get(OrderStatus.Dropped));
        assertNull(counts(example).get(OrderStatus.Sent));
    }

    @Test
    void sourcingDropsOrderForProductNoShopSells() {
        Example example = world("0", "1", "Anna.demand.Lamp=1,1,9");
        example.run();

        assertTrue(Worlds.received(example).isEmpty());
        // Map equality also proves that no Sent entry exists.
        assertEquals(Map.of(OrderStatus.Created, 1, OrderStatus.Dropped, 1), counts(example));
    }

    @Test
    void tailThatCoversAWholeOrderSkipsIt() {
        Example example = world("2", "10", "Anna.demand.Book=7,1,30", "Anna.rule.Book=12,100");
        example.run();

        // 7 becomes 12 by the rule and 20 by the batch: the tail of 13 covers day 1 and leaves 6 off day 2.
        assertEquals(List.of(20.0, 20.0), Worlds.received(example));
        // Day 1's order is never made, so three days give two created.
        assertEquals(2, counts(example).get(OrderStatus.Created));
    }

    @Test
    void negativeTailAddsToTheNextOrder() {
        Example example = world("1", "1", "Anna.demand.Book=7,1,30", "Anna.rule.Book=1,5");
        // Running to 0 places the day-0 order of 7 before the coefficient applies. Day 1 then
        // wants 7 × 0.25 = 1.75.
        example.engine.runUntil(0);
        example.customers.get(0).applyDemandCoefficient(0.25);
        example.run();

        // The rule cuts 7 to 5; the missing 2 join the next demand of 1.75, which rounds up to 4.
        assertEquals(List.of(5.0, 4.0), Worlds.received(example));
    }
}
