// Stand-in for the supply-chain library's unloading block: the orders for this customer are delivered.
package alx_lib_new;

import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.OrderStatus;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.libraries.processmodeling.Port;

import java.util.List;

public class UnloadShipment<T extends Shipment, O> extends Agent {

    public final Port<T> in = new Port<>(this::take);
    public final Port<T> out = new Port<>();

    public UnloadShipment(Engine engine, Agent owner, AgentList<?> population) {
        super(engine, owner, population);
    }

    private void take(T shipment) {
        List<IOrder> unloaded = shipment.getOrders((IDestinationSim<?>) getOwner());
        for (IOrder order : unloaded) {
            ALX.statistics().orderStatusUpdate(order, OrderStatus.Delivered);
        }
        shipment.getOrders().removeAll(unloaded);
        shipment.destinationIndex++;
        out.send(shipment);
    }
}
