// Stand-in for the supply-chain library's demand block: it makes its customer's orders from the scenario's demand rows.
package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.ICustomer;
import com.alx.data.simulation.model.OrderStatus;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.libraries.processmodeling.Port;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Demand<T extends Order> extends Agent {

    public final Port<T> out_order = new Port<>();
    private final Map<Product, Double> tails = new HashMap<>();
    private final List<Double> coefficients = new ArrayList<>();

    public Demand(Engine engine, Agent owner, AgentList<?> population) {
        super(engine, owner, population);
    }

    public void onAtExit(T order) {
    }

    /** The tail is taken off the product's next orders; a negative tail adds to them. */
    public void addTail(Product product, double tail) {
        tails.merge(product, tail, Double::sum);
    }

    public void applyDemandCoefficient(double coefficient) {
        coefficients.add(coefficient);
    }

    public void removeDemandCoefficient(double coefficient) {
        coefficients.remove(coefficient);
    }

    /** Each demand row of the customer (quantity, every N days, lead time in days) orders from time 0. */
    @Override
    public void doStart() {
        String customer = ((ICustomer) getOwner()).getData().getName();
        ALX.getScenario().rows(customer + ".demand.")
                .forEach((product, row) -> getEngine().schedule(0, () -> place(new Product(product), row)));
    }

    @SuppressWarnings("unchecked")
    private void place(Product product, double[] row) {
        getEngine().schedule(row[1], () -> place(product, row));
        double quantity = row[0];
        for (double coefficient : coefficients) {
            quantity *= coefficient;
        }
        double tail = tails.getOrDefault(product, 0.0);
        tails.put(product, Math.max(tail - quantity, 0));
        if (tail >= quantity) {
            return;
        }
        T order = (T) new Order(getEngine(), getOwner(), product, quantity - tail, time() + row[2]);
        onAtExit(order);
        getEngine().schedule(row[2], () -> {
            if (order.getStatus() != OrderStatus.Delivered && order.getStatus() != OrderStatus.Dropped) {
                ((ICustomer) getOwner()).onOrderExpired(order);
            }
        });
        out_order.send(order);
    }
}
