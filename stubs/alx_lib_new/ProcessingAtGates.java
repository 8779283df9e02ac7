// Stand-in for the supply-chain library's gates block: no gates are modelled, so agents pass straight on.
package alx_lib_new;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.libraries.processmodeling.Port;

import java.util.List;

public class ProcessingAtGates<T> extends Agent {

    public final Port<T> out = new Port<>();
    public final Port<T> in = new Port<>(out::send);
    public boolean isLoading;
    public boolean useExternalGates;
    public List<Object> externalGates;

    public ProcessingAtGates(Engine engine, Agent owner, AgentList<?> population) {
        super(engine, owner, population);
    }

    public boolean _useExternalGates_DefaultValue_xjal() {
        return false;
    }

    public List<Object> _externalGates_DefaultValue_xjal() {
        return List.of();
    }
}
