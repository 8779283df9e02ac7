// Stand-in for the host's run-wide state: named values, the scenario, the shops and the order statistics.
package com.alx.data.experiment.simulation;

import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.ISourceSim;
import com.alx.data.simulation.model.OrderStatus;
import com.anylogic.engine.Agent;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ALX {

    private static Map<String, Double> values = new TreeMap<>();
    private static Statistics statistics = new Statistics();
    private static List<ISourceSim<?>> shops = new ArrayList<>();
    private static Scenario scenario;

    private ALX() {
    }

    /** Starts a new run with no values, shops, scenario or statistics. */
    public static void reset() {
        values = new TreeMap<>();
        statistics = new Statistics();
        shops = new ArrayList<>();
        scenario = null;
    }

    public static double getDoubleValue(String name) {
        return values.getOrDefault(name, 0.0);
    }

    public static void setDoubleValue(String name, double value) {
        values.put(name, value);
    }

    public static Map<String, Double> getDoubleValues() {
        return values;
    }

    public static Statistics statistics() {
        return statistics;
    }

    /** The run's shops in the scenario's order. */
    public static List<ISourceSim<?>> getShops() {
        return shops;
    }

    public static Scenario getScenario() {
        return scenario;
    }

    public static void setScenario(Scenario runScenario) {
        scenario = runScenario;
    }

    /** Order statuses, counted per customer: an order is an agent owned by its customer. */
    public static class Statistics {

        private final Map<Agent, Map<OrderStatus, Integer>> counts = new HashMap<>();

        public void orderStatusUpdate(IOrder order, OrderStatus status) {
            order.setStatus(status);
            counts.computeIfAbsent(((Agent) order).getOwner(), customer -> new EnumMap<>(OrderStatus.class))
                    .merge(status, 1, Integer::sum);
        }

        public Map<OrderStatus, Integer> getOrderCounts(Agent customer) {
            return counts.getOrDefault(customer, new EnumMap<>(OrderStatus.class));
        }
    }
}
