// Stand-in for an online shop of the host: it sells in sale batches and ships each order after its delivery days.
package alx_lib_new;

import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.basic.facility.ISourceData;
import com.alx.data.basic.product.Product;
import com.alx.data.simulation.batch.SaleBatch;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.IShipment;
import com.alx.data.simulation.model.ISourceSim;
import com.anylogic.engine.Agent;
import com.anylogic.engine.Engine;

import java.util.ArrayList;
import java.util.List;

public class Shop extends Agent implements ISourceSim<Shop>, IDestinationSim<Shop>, ISourceData, IDestinationData {

    private final String name;
    private final double deliveryDays;
    private final List<SaleBatch> batches = new ArrayList<>();
    private final List<IOrder> receivedOrders = new ArrayList<>();
    private final Location location = new Location();
    private int shipmentsCompleted;
    private int ordersReturned;

    public Shop(Engine engine, Agent owner, String name, double deliveryDays) {
        super(engine, owner, null);
        this.name = name;
        this.deliveryDays = deliveryDays;
    }

    public Shop getData() {
        return this;
    }

    public String getName() {
        return name;
    }

    public void addBatch(SaleBatch batch) {
        batches.add(batch);
    }

    public List<SaleBatch> getBatches(Product product) {
        return batches.stream().filter(batch -> batch.product().equals(product)).toList();
    }

    public Location getLocation() {
        return location;
    }

    /** After the delivery days, the order leaves in a shipment of its own for its destination. */
    public void processOrder(IOrder order) {
        receivedOrders.add(order);
        Order shipped = (Order) order;
        getEngine().schedule(deliveryDays, () -> shipped.getDestination().processShipment(
                new Shipment(getEngine(), this, this, List.of(shipped), List.of(shipped.getDestination()))));
    }

    public List<IOrder> getReceivedOrders() {
        return receivedOrders;
    }

    /** A shipment coming back: its orders addressed to this shop are returned. */
    public void processShipment(IShipment shipment) {
        ordersReturned += shipment.getOrders(this).size();
    }

    public void shipmentReturned(IShipment shipment) {
        shipmentsCompleted++;
    }

    public int getShipmentsCompleted() {
        return shipmentsCompleted;
    }

    public int getOrdersReturned() {
        return ordersReturned;
    }

    @Override
    public String toString() {
        return "Shop: " + name;
    }
}
