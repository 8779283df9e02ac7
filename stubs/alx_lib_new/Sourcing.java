// Stand-in for the supply-chain library's sourcing block: the first shop that sells the product ships the order.
package alx_lib_new;

import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.ISourceSim;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.libraries.processmodeling.Port;

public class Sourcing<T extends IOrder> extends Agent {

    public final Port<T> in = new Port<>(this::take);
    public final Port<T> out = new Port<>();
    public boolean dropIfNotFound;

    public Sourcing(Engine engine, Agent owner, AgentList<?> population) {
        super(engine, owner, population);
    }

    public boolean _dropIfNotFound_DefaultValue_xjal() {
        return true;
    }

    public void onDrop(IOrder order) {
    }

    private void take(T order) {
        for (ISourceSim<?> shop : ALX.getShops()) {
            if (!shop.getBatches(order.getProduct()).isEmpty()) {
                order.setShipper(shop);
                out.send(order);
                return;
            }
        }
        if (dropIfNotFound) {
            onDrop(order);
        } else {
            out.send(order);
        }
    }
}
