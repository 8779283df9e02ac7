/*
 * Builds a simulated world from a Properties scenario, runs it and prints what each customer did.
 * The constructor resets the shared ALX state, stores the scenario's named values and creates an
 * engine and a root agent. It then creates every listed shop with its sale batches, and after that
 * every listed customer with its icon, its paths to shops and an optional demand coefficient. Each
 * customer is initialised against the shared source and destination maps and then started. run
 * advances the engine to the scenario's day count and finishes the customers; print then reports
 * on the customers, the shops and the ALX values, and main calls the three in that order.
 */
package onlineshop;

import alx_lib_new.Location;
import alx_lib_new.Shop;
import alx_lib_new.StatisticsDataAgent;

import com.alx.data.basic.facility.CustomerData;
import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.basic.facility.ISourceData;
import com.alx.data.basic.product.Product;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.batch.SaleBatch;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.ISourcePath;
import com.alx.data.simulation.model.ISourceSim;
import com.alx.data.statistics.annotation.ALXStatistics;
import com.anylogic.engine.Agent;
import com.anylogic.engine.Engine;

import java.awt.Color;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Plays the host's part: builds the shops and customers of a scenario file, runs the engine and prints what the
 * customers did.
 */
public class Example {

    /**
     * One engine drives every agent; its random numbers come from the scenario's "seed", which
     * defaults to 1.
     */
    final Engine engine;
    final Agent root;
    /**
     * A LinkedHashMap keeps the shops in the order the scenario lists them, so print reports them
     * in that order; customer path rows look shops up here by name.
     */
    final Map<String, Shop> shops = new LinkedHashMap<>();
    /**
     * Customers are kept in scenario order, so the tests' customers.get(0) is the first name
     * listed.
     */
    final List<OS_Customer> customers = new ArrayList<>();
    /**
     * The simulation horizon in days, read from "days" with a default of 30.
     */
    private final double days;

    public Example(Properties properties) {
        // Clears the ALX globals (shops, values, statistics) so that a world built earlier in the
        // same JVM does not leak into this one; the tests build many worlds one after another.
        ALX.reset();
        Scenario scenario = new Scenario(properties);
        ALX.setScenario(scenario);
        // Each "value.<name>" row stores its first number as a named ALX double, so
        // "value.GlobalRating=4" sets GlobalRating to 4 before any agent reads it.
        scenario.rows("value.").forEach((name, row) -> ALX.setDoubleValue(name, row[0]));
        days = Double.parseDouble(scenario.get("days", "30"));
        engine = new Engine(Long.parseLong(scenario.get("seed", "1")), new Date());
        root = new Agent(engine, null, null);
        // Every shop is put in both maps before the customer loop runs, so each customer sees all
        // shops; the shops must therefore be built first.
        Map<ISourceData, ISourceSim<?>> sources = new HashMap<>();
        Map<IDestinationData, IDestinationSim<?>> destinations = new HashMap<>();
        for (String name : scenario.names("shops")) {
            // A shop with no deliveryDays row gets 0.
            Shop shop = new Shop(engine, root, name, Double.parseDouble(scenario.get(name + ".deliveryDays", "0")));
            // Each "<shop>.batch.<product>" row adds a product the shop sells, with the row's
            // first number as its batch; in the tests, "S.batch.Book=4" turns a demand of 7 into
            // an order of 8.
            scenario.rows(name + ".batch.")
                    .forEach((product, row) -> shop.addBatch(new SaleBatch(new Product(product), row[0])));
            shops.put(name, shop);
            ALX.getShops().add(shop);
            sources.put(shop, shop);
            destinations.put(shop, shop);
        }
        for (String name : scenario.names("customers")) {
            double[] rgb = scenario.numbers(name + ".icon");
            // A missing icon row gives gray; otherwise the first three numbers are cast to int as
            // red, green and blue.
            Color icon = rgb == null ? Color.GRAY : new Color((int) rgb[0], (int) rgb[1], (int) rgb[2]);
            CustomerData data = new CustomerData(name, icon, OS_Customer.class);
            OS_Customer customer = new OS_Customer(engine, root, null);
            Location location = new Location();
            // Each "<customer>.path.<shop>" row joins the customer's location to that shop's
            // location with the row's length. A shop name with no shop gives null from shops.get,
            // and getLocation then throws.
            scenario.rows(name + ".path.")
                    .forEach((shop, row) -> Location.connect(location, shops.get(shop).getLocation(), row[0]));
            customer.setLocation(location);
            // The coefficient row holds the factor, the time it is applied and the time it is
            // removed; with "2,1,2" and a daily demand of 3 the tests see only the day-1 order
            // doubled (3, 6, 3, 3).
            double[] coefficient = scenario.numbers(name + ".coefficient");
            if (coefficient != null) {
                engine.schedule(coefficient[1], () -> customer.applyDemandCoefficient(coefficient[0]));
                engine.schedule(coefficient[2], () -> customer.removeDemandCoefficient(coefficient[0]));
            }
            // The customer is registered as a destination under its own data before init.
            // Customers are initialised one at a time, so a customer listed later is not yet in
            // the map when an earlier one is initialised.
            destinations.put(data, customer);
            customer.init(data, scenario, sources, destinations);
            customer.createAsEmbedded();
            customer.startAsEmbedded();
            customers.add(customer);
        }
    }

    /** Runs the engine for the scenario's days, then finishes every customer. */
    public void run() {
        // Customers are finished only after the engine reaches the horizon, so events up to the
        // last day are still counted.
        engine.runUntil(days);
        customers.forEach(Agent::doFinish);
    }

    public void print(PrintStream out) throws IllegalAccessException {
        for (OS_Customer customer : customers) {
            out.println(customer);
            List<String> blocks = new ArrayList<>();
            for (Object block : customer.getEmbeddedObjects()) {
                // Every embedded object is cast to Agent to get its field name.
                blocks.add(customer.getNameOf((Agent) block));
            }
            out.println("  blocks: " + String.join(", ", blocks));
            out.println("  orders per status: " + ALX.statistics().getOrderCounts(customer));
            for (Field field : OS_Customer.class.getFields()) {
                if (field.isAnnotationPresent(ALXStatistics.class)) {
                    // The cast assumes that every annotated field holds a StatisticsDataAgent.
                    print(out, (StatisticsDataAgent) field.get(customer));
                }
            }
            print(out, customer.statistics.delayedOrders);
            print(out, customer.statistics.delayedProducts);
            for (Shop shop : shops.values()) {
                ISourcePath path = customer.getPath(shop);
                // A customer with no path row for a shop prints "none".
                out.println("  path to " + shop.getName() + ": " + (path == null ? "none" : path.getLength()));
            }
        }
        for (Shop shop : shops.values()) {
            out.println(shop + ": shipments completed " + shop.getShipmentsCompleted() + ", orders returned "
                    + shop.getOrdersReturned());
        }
        out.println("ALX values: " + ALX.getDoubleValues());
    }

    private static void print(PrintStream out, StatisticsDataAgent statistics) {
        out.println("  " + statistics.getName() + ": total " + statistics.getTotal() + ", per day "
                + statistics.getValuesByPeriod() + ", by keys " + statistics.getValuesByKeys());
    }

    /**
     * args[0] is the path of the properties file; with no argument the array access throws before
     * anything is built.
     */
    public static void main(String[] args) throws IOException, IllegalAccessException {
        Properties properties = new Properties();
        try (Reader reader = new FileReader(args[0])) {
            properties.load(reader);
        }
        Example example = new Example(properties);
        example.run();
        example.print(System.out);
    }
}
