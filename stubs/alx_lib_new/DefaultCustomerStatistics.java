// Stand-in for the supply-chain library's default customer statistics: delayed orders and delayed products.
package alx_lib_new;

import com.alx.data.statistics.annotation.ALXStatistics;
import com.alx.data.statistics.annotation.StatisticsTimeUnits;
import com.alx.data.statistics.annotation.ValueType;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class DefaultCustomerStatistics extends Agent {

    @ALXStatistics(name = "Delayed Orders", valueType = ValueType.Orders, keys = {"Product", "Shop"}, period = StatisticsTimeUnits.DAY)
    public StatisticsDataAgent delayedOrders;

    @ALXStatistics(name = "Delayed Products", valueType = ValueType.None, keys = {"Product", "Shop"}, period = StatisticsTimeUnits.DAY)
    public StatisticsDataAgent delayedProducts;

    public DefaultCustomerStatistics(Engine engine, Agent owner, AgentList<?> population) {
        super(engine, owner, population);
        delayedOrders = new StatisticsDataAgent(engine, this, null);
        delayedProducts = new StatisticsDataAgent(engine, this, null);
    }
}
