// Stand-in for the supply-chain library's block that takes shipments into a customer's flowchart.
package alx_lib_new;

import com.alx.data.simulation.model.IShipment;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.libraries.processmodeling.Port;

public class ShipmentEnter<T extends IShipment> extends Agent {

    public final Port<T> out_order = new Port<>();

    public ShipmentEnter(Engine engine, Agent owner, AgentList<?> population) {
        super(engine, owner, population);
    }

    @SuppressWarnings("unchecked")
    public void takeShipment(IShipment shipment) {
        out_order.send((T) shipment);
    }
}
