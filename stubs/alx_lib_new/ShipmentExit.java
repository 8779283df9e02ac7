// Stand-in for the supply-chain library's block that hands a shipment to its next destination; with none it ends.
package alx_lib_new;

import com.alx.data.simulation.model.IDestinationSim;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.libraries.processmodeling.Port;

public class ShipmentExit<T extends Shipment> extends Agent {

    /** Receives the shipments that leave. */
    public final Port<T> out_order = new Port<>(this::take);

    public ShipmentExit(Engine engine, Agent owner, AgentList<?> population) {
        super(engine, owner, population);
    }

    private void take(T shipment) {
        IDestinationSim<?> next = shipment.getNextDestination();
        if (next != null) {
            next.processShipment(shipment);
        }
    }
}
