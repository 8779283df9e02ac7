// Stand-in for the supply-chain library's customer data block: processing times and ordering rules from the scenario.
package alx_lib_new;

import com.alx.data.basic.facility.CustomerData;
import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.basic.product.Product;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.batch.OrderingRule;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.processing.Type;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class AuxData extends Agent {

    private final Map<Type, Double> processingTimes = new EnumMap<>(Type.class);
    private final List<OrderingRule> orderingRules = new ArrayList<>();

    public AuxData(Engine engine, Agent owner, AgentList<?> population) {
        super(engine, owner, population);
    }

    public void init(CustomerData customerData, Scenario scenario,
            Map<IDestinationData, IDestinationSim<?>> destinationsMap) {
        scenario.rows(customerData.getName() + ".processing.")
                .forEach((type, row) -> processingTimes.put(Type.valueOf(type), row[0]));
        scenario.rows(customerData.getName() + ".rule.")
                .forEach((product, row) -> orderingRules.add(new OrderingRule(new Product(product), row[0], row[1])));
    }

    /** The processing time in days, 0 where the scenario gives none. */
    public double getProcessingDataTime(Type type, Agent agent) {
        return processingTimes.getOrDefault(type, 0.0);
    }

    public List<OrderingRule> getOrderingRules() {
        return orderingRules;
    }
}
