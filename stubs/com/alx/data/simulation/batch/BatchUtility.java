// Stand-in for the host's batch arithmetic: which sale batch an order takes and how much it orders.
package com.alx.data.simulation.batch;

import java.util.List;

public final class BatchUtility {

    private BatchUtility() {
    }

    /**
     * Among the batches, the largest size not above the quantity (after the ordering rule), else the
     * smallest.
     */
    public static SaleBatch findBatch(List<SaleBatch> batches, List<OrderingRule> rules, double quantity,
            double upperLimit) {
        double ruled = applyRule(batches, rules, quantity);
        SaleBatch largest = null;
        SaleBatch smallest = null;
        for (SaleBatch batch : batches) {
            if (batch.size() <= ruled && (largest == null || batch.size() > largest.size())) {
                largest = batch;
            }
            if (smallest == null || batch.size() < smallest.size()) {
                smallest = batch;
            }
        }
        return largest != null ? largest : smallest;
    }

    /** The quantity within the ordering rule, rounded up to whole batches and capped at the upper limit. */
    public static double calculateOrderSize(List<SaleBatch> batches, List<OrderingRule> rules, double quantity,
            SaleBatch batch, double upperLimit) {
        double ruled = applyRule(batches, rules, quantity);
        return Math.min(Math.ceil(ruled / batch.size()) * batch.size(), upperLimit);
    }

    private static double applyRule(List<SaleBatch> batches, List<OrderingRule> rules, double quantity) {
        for (OrderingRule rule : rules) {
            if (!batches.isEmpty() && rule.product().equals(batches.get(0).product())) {
                return Math.min(Math.max(quantity, rule.min()), rule.max());
            }
        }
        return quantity;
    }
}
