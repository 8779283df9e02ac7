// Stand-in for the supply-chain library's shipment: orders carried by a shipper along a route of destinations.
package alx_lib_new;

import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.IShipment;
import com.alx.data.simulation.model.ISourceSim;
import com.alx.data.simulation.model.ShipmentStatus;
import com.anylogic.engine.Agent;
import com.anylogic.engine.Engine;

import java.util.ArrayList;
import java.util.List;

public class Shipment extends Agent implements IShipment {

    private final ISourceSim<?> shipper;
    private final List<Order> orders;
    private final List<IDestinationSim<?>> route;
    public int destinationIndex;
    private boolean needReturn;
    private ShipmentStatus status;

    public Shipment(Engine engine, Agent owner, ISourceSim<?> shipper, List<Order> orders,
            List<IDestinationSim<?>> route) {
        super(engine, owner, null);
        this.shipper = shipper;
        this.orders = new ArrayList<>(orders);
        this.route = route;
    }

    public ISourceSim<?> getShipper() {
        return shipper;
    }

    /** All the orders it still carries. */
    public List<Order> getOrders() {
        return orders;
    }

    public List<IOrder> getOrders(IDestinationSim<?> destination) {
        List<IOrder> addressed = new ArrayList<>();
        for (Order order : orders) {
            if (order.getDestination() == destination) {
                addressed.add(order);
            }
        }
        return addressed;
    }

    public void setNeedReturn(boolean needReturn) {
        this.needReturn = needReturn;
    }

    /** The route's stop at destinationIndex; past the route, the shipper when it must return, else null. */
    public IDestinationSim<?> getNextDestination() {
        if (destinationIndex < route.size()) {
            return route.get(destinationIndex);
        }
        return needReturn ? (IDestinationSim<?>) shipper : null;
    }

    public ShipmentStatus getStatus() {
        return status;
    }

    public void setStatus(ShipmentStatus status) {
        this.status = status;
    }
}
