/*
 * Tests three customer behaviours. An order the shop cannot deliver by its due time is counted as
 * delayed, both per order and per product. A demand coefficient scales orders only while it is
 * applied. getPath gives the length of a scenario path row, or null where there is none.
 */
package onlineshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ExpiryCoefficientPathTest {

    /**
     * One Book order of 2 is placed at time 0 and falls due at day 3 (the repeat of 99 days is
     * past the horizon); the shop's delivery days decide whether it arrives late.
     */
    private static OS_Customer runWithShopDays(String deliveryDays) {
        Example example = Worlds.load("days=9", "shops=S", "S.deliveryDays=" + deliveryDays, "S.batch.Book=1",
                "customers=Anna", "Anna.demand.Book=2,99,3");
        example.run();
        return example.customers.get(0);
    }

    @Test
    void orderNotDeliveredByItsDueTimeIsCountedDelayed() {
        OS_Customer anna = runWithShopDays("6");

        assertEquals(Map.of(List.of("Book", "S"), 1.0), anna.statistics.delayedOrders.getValuesByKeys());
        // The delay is recorded in period 3, the day the order fell due.
        assertEquals(Map.of(3L, 1.0), anna.statistics.delayedOrders.getValuesByPeriod());
        // Delayed products count the order's quantity, 2, where delayed orders count 1.
        assertEquals(Map.of(List.of("Book", "S"), 2.0), anna.statistics.delayedProducts.getValuesByKeys());
    }

    @Test
    void orderDeliveredBeforeItsDueTimeIsNotCountedDelayed() {
        OS_Customer anna = runWithShopDays("1");

        assertEquals(0, anna.statistics.delayedOrders.getTotal());
        assertEquals(0, anna.statistics.delayedProducts.getTotal());
    }

    @Test
    void demandCoefficientScalesTheQuantitiesWhileApplied() {
        Example example = Worlds.load("days=3", "shops=S", "S.deliveryDays=99", "S.batch.Book=1", "customers=Anna",
                "Anna.demand.Book=3,1,99", "Anna.coefficient=2,1,2");
        example.run();

        // A demand of 3 is placed daily on days 0 to 3, and the coefficient of 2 is applied at day
        // 1 and removed at day 2.
        assertEquals(List.of(3.0, 6.0, 3.0, 3.0), Worlds.received(example));
    }

    @Test
    void pathLeadsToTheDestinationsLocationOrIsNull() {
        Example example = Worlds.load("shops=S,T", "customers=Anna", "Anna.path.S=120");
        OS_Customer anna = example.customers.get(0);

        assertEquals(120, anna.getPath(example.shops.get("S")).getLength());
        assertNull(anna.getPath(example.shops.get("T")));
    }
}
