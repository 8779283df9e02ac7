// Stand-in for the supply-chain library's delay block: it sets the entry status, then holds each agent its delay time.
package alx_lib_new;

import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.OrderStatus;
import com.alx.data.simulation.model.ShipmentStatus;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.TimeUnits;
import com.anylogic.libraries.processmodeling.Port;

public class XDelay<T extends Agent> extends Agent {

    public final Port<T> in = new Port<>(this::take);
    public final Port<T> out = new Port<>();
    /** Held for the host; the stand-in delays every agent at once, without a queue. */
    public Object type;
    public int capacity;
    public boolean maximumCapacity;
    public Object entityLocation;
    public Object productionOrderStatusOnEnter;
    public FlowchartObjectType objectType;
    public OrderStatus orderStatusOnEnter;
    public ShipmentStatus shipmentStatusOnEnter;

    public XDelay(Engine engine, Agent owner, AgentList<?> population) {
        super(engine, owner, population);
    }

    public Object _type_DefaultValue_xjal() {
        return null;
    }

    public int _capacity_DefaultValue_xjal() {
        return 1;
    }

    public boolean _maximumCapacity_DefaultValue_xjal() {
        return true;
    }

    public Object _entityLocation_DefaultValue_xjal() {
        return null;
    }

    public OrderStatus _orderStatusOnEnter_DefaultValue_xjal() {
        return null;
    }

    public ShipmentStatus _shipmentStatusOnEnter_DefaultValue_xjal() {
        return null;
    }

    public Object _productionOrderStatusOnEnter_DefaultValue_xjal() {
        return null;
    }

    public double delayTime(T agent) {
        return 0;
    }

    public TimeUnits getUnitsForCodeOf_delayTime() {
        return DAY;
    }

    private void take(T agent) {
        if (objectType == FlowchartObjectType.Order && orderStatusOnEnter != null) {
            ALX.statistics().orderStatusUpdate((IOrder) agent, orderStatusOnEnter);
        }
        if (objectType == FlowchartObjectType.Shipment && shipmentStatusOnEnter != null) {
            ((Shipment) agent).setStatus(shipmentStatusOnEnter);
        }
        getEngine().schedule(getUnitsForCodeOf_delayTime().toDays(delayTime(agent)), () -> out.send(agent));
    }
}
