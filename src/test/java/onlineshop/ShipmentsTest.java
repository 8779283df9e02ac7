/*
 * Tests shipments arriving at a customer. An on-time delivery is rated and is never negative. A
 * late delivery is either accepted or sent back to the shop with its orders, at a rate set by the
 * shop's ratings. A hand-built shipment with two stops completes at its second stop. A rating that
 * is kept moves both the site and the global running means and their counters.
 */
package onlineshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alx_lib_new.Order;
import alx_lib_new.Shipment;
import alx_lib_new.Shop;

import com.alx.data.basic.product.Product;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.OrderStatus;
import com.alx.data.simulation.model.ShipmentStatus;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ShipmentsTest {

    @Test
    void onTimeShipmentIsDeliveredReportedAndRated() {
        // One Book order of 1 at time 0, due at day 5; delivery takes 1 day and inbound processing
        // another 0.25, so at 1.2 it is not yet delivered.
        Example example = Worlds.load("days=3", "shops=S", "S.deliveryDays=1", "S.batch.Book=1", "customers=Anna",
                "Anna.demand.Book=1,99,5", "Anna.processing.InShipmProc=0.25");
        OS_Customer anna = example.customers.get(0);
        example.engine.runUntil(1.2);
        assertNull(ALX.statistics().getOrderCounts(anna).get(OrderStatus.Delivered));

        example.run();
        assertEquals(1, ALX.statistics().getOrderCounts(anna).get(OrderStatus.Delivered));
        assertEquals(1, example.shops.get("S").getShipmentsCompleted());
        // The shipment is on time, so it gets no negative rating; it gets either a positive rating
        // or none, both recorded in period 1.
        assertEquals(0, anna.negativeRatingStat.getTotal());
        // One positive rating, or none left, on day 1.
        assertEquals(1, anna.positiveRatingStat.getTotal() + anna.noRatingStat.getTotal());
        Map<Long, Double> day = anna.positiveRatingStat.getTotal() > 0
                ? anna.positiveRatingStat.getValuesByPeriod() : anna.noRatingStat.getValuesByPeriod();
        assertEquals(Map.of(1L, 1.0), day);
    }

    @Test
    void rejectedLateShipmentGoesBackToTheShopWithItsOrders() {
        // Orders are placed daily and due a day later, but delivery takes 2 days, so every
        // shipment arrives late.
        Example example = Worlds.load("days=300", "shops=S", "S.deliveryDays=2", "S.batch.Book=1", "customers=Anna",
                "Anna.demand.Book=1,1,1");
        example.run();
        OS_Customer anna = example.customers.get(0);
        Shop shop = example.shops.get("S");

        int returned = 0;
        for (IOrder order : shop.getReceivedOrders()) {
            Order sent = (Order) order;
            // A rejected order is sent back to the shop as its destination, keeps the shop as
            // shipper and is never delivered.
            if (sent.getDestination() == shop) {
                assertSame(shop, sent.getShipper());
                assertNotEquals(OrderStatus.Delivered, sent.getStatus());
                returned++;
            }
        }
        assertTrue(returned > 0);
        assertEquals(returned, shop.getOrdersReturned());
        // Each shipment here carries a single order, so accepted plus returned equals the number
        // of late arrivals, and each late arrival gives a negative rating or none.
        assertEquals(returned + shop.getShipmentsCompleted(),
                anna.negativeRatingStat.getTotal() + anna.noRatingStat.getTotal());
        assertEquals(0, anna.positiveRatingStat.getTotal());
    }

    /** The share of late shipments accepted, with ratings that a huge counter keeps in place. */
    private static double acceptedLate(double siteRating, double globalRating) {
        // Counters of 1e12 keep the running means from moving, so the acceptance rate stays fixed
        // for the given ratings across the roughly 5000 late shipments of the seeded run.
        Example example = Worlds.load("days=5000", "seed=3", "shops=S", "S.deliveryDays=2", "S.batch.Book=1",
                "customers=Anna", "Anna.demand.Book=1,1,1", "value.SiteRating_S=" + siteRating,
                "value.C_SiteRating_S=1e12", "value.GlobalRating=" + globalRating, "value.C_GlobalRating=1e12");
        example.run();
        Shop shop = example.shops.get("S");
        // The accepted share is the number of completed shipments divided by completed plus
        // returned.
        return shop.getShipmentsCompleted() / (double) (shop.getShipmentsCompleted() + shop.getOrdersReturned());
    }

    @Test
    void lateShipmentIsAcceptedByTheShopsRatings() {
        // These are the expected accepted shares for each pair of site and global rating, within
        // 0.05; a site rating of 5.5 gives a lower share than 5.
        assertEquals(0.3, acceptedLate(3, 3), 0.05);
        assertEquals(0.5, acceptedLate(3, 3.5), 0.05);
        assertEquals(0.6, acceptedLate(4, 1), 0.05);
        assertEquals(0.8, acceptedLate(5, 1), 0.05);
        assertEquals(0.5, acceptedLate(5.5, 1), 0.05);
    }

    @Test
    void shipmentWithTwoStopsIsPassedOnAndCompletedAtTheSecond() {
        // With no deliveryDays row the shop ships in 0 days.
        Example example = Worlds.load("days=1", "shops=S", "S.batch.Book=1", "customers=Anna,Ben");
        OS_Customer anna = example.customers.get(0);
        OS_Customer ben = example.customers.get(1);
        Shop shop = example.shops.get("S");
        Order forAnna = new Order(example.engine, anna, new Product("Book"), 1, 9);
        Order forBen = new Order(example.engine, ben, new Product("Book"), 2, 9);
        forAnna.setDestination(anna);
        forBen.setDestination(ben);
        List<IDestinationSim<?>> route = List.of(anna, ben);
        // The shipment's route visits anna and then ben.
        Shipment shipment = new Shipment(example.engine, shop, shop, List.of(forAnna, forBen), route);

        // anna takes her order out of the shipment and passes it on to ben. The shipment completes
        // there with no orders left and stays PROCESSING_AT_DESTINATION, and the shop counts one
        // completed shipment.
        anna.processShipment(shipment);
        example.run();

        assertEquals(OrderStatus.Delivered, forAnna.getStatus());
        assertEquals(OrderStatus.Delivered, forBen.getStatus());
        assertTrue(shipment.getOrders().isEmpty());
        assertEquals(ShipmentStatus.PROCESSING_AT_DESTINATION, shipment.getStatus());
        assertEquals(1, shop.getShipmentsCompleted());
    }

    @Test
    void keptRatingMovesBothRunningMeansWithTheirCounters() {
        // The order is due after 1 day but takes 4 to deliver, so it is late. The global mean
        // starts at 4 with a counter of 3, and the site rating starts at 0.
        Example example = Worlds.load("days=5", "shops=S", "S.deliveryDays=4", "S.batch.Book=1", "customers=Anna",
                "Anna.demand.Book=1,99,1", "value.GlobalRating=4", "value.C_GlobalRating=3",
                "value.SiteRating_S=0");
        example.run();
        assertEquals(1, example.customers.get(0).negativeRatingStat.getTotal());

        // The site counter was 0, so its mean is the new score itself; the global mean takes it as a fourth score.
        double score = ALX.getDoubleValue("SiteRating_S");
        assertTrue(score >= 0.1 && score <= 3);
        // The new global mean is (old mean × count + score) / (count + 1); for example, a score of
        // 2 gives (12 + 2) / 4 = 3.5.
        assertEquals((4 * 3 + score) / 4, ALX.getDoubleValue("GlobalRating"), 1e-12);
        // Both counters grow by one, from 3 to 4 and from 0 to 1.
        assertEquals(4, ALX.getDoubleValue("C_GlobalRating"));
        assertEquals(1, ALX.getDoubleValue("C_SiteRating_S"));
    }
}
