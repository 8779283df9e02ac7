// Stand-in for the supply-chain library's statistics: values summed per keys and per period.
package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.basic.units.MeasurementUnit;
import com.alx.data.statistics.annotation.ALXStatistics;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StatisticsDataAgent extends Agent {

    private final Map<List<String>, Double> byKeys = new LinkedHashMap<>();
    private final Map<Long, Double> byPeriod = new TreeMap<>();

    public StatisticsDataAgent(Engine engine, Agent owner, AgentList<?> population) {
        super(engine, owner, population);
    }

    public void addValue(double value, String[] keys) {
        byKeys.merge(List.of(keys), value, Double::sum);
        byPeriod.merge((long) Math.floor(time() / annotation().period().getDays()), value, Double::sum);
    }

    public void addValue(double value, MeasurementUnit unit, String[] keys) {
        addValue(value, keys);
    }

    public void addValue(double value, Product product, String[] keys) {
        addValue(value, keys);
    }

    public String getName() {
        return annotation().name();
    }

    public double getTotal() {
        return byKeys.values().stream().mapToDouble(Double::doubleValue).sum();
    }

    public Map<List<String>, Double> getValuesByKeys() {
        return byKeys;
    }

    /** The sums per period, by the period's number counted from time 0. */
    public Map<Long, Double> getValuesByPeriod() {
        return byPeriod;
    }

    /** The annotation on the owner's field that holds this statistics. */
    private ALXStatistics annotation() {
        for (Field field : getOwner().getClass().getFields()) {
            try {
                if (field.get(getOwner()) == this) {
                    return field.getAnnotation(ALXStatistics.class);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No field of " + getOwner() + " holds this statistics");
    }
}
