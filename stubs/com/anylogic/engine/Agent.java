// Stand-in for the simulation engine's agent: life cycle, model time, random numbers and the hooks the host calls.
package com.anylogic.engine;

import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ViewArea;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Agent {

    public static final int LINE_STYLE_SOLID = 0;
    public static final int SHAPE_DRAW_2D = 1;
    public static final int SHAPE_DRAW_2D3D = 3;
    public static final int ALIGNMENT_LEFT = 0;
    public static final TimeUnits DAY = TimeUnits.DAY;

    private Engine engine;
    private Agent owner;
    private AgentList<?> population;
    private boolean finished;
    private boolean destroyed;

    public Agent() {
    }

    public Agent(Engine engine, Agent owner, AgentList<?> population) {
        this.engine = engine;
        this.owner = owner;
        this.population = population;
    }

    public Engine getEngine() {
        return engine;
    }

    public Agent getOwner() {
        return owner;
    }

    public AgentList<?> getPopulation() {
        return population;
    }

    /**
     * Agents have no place in space in this stand-in, so no agent is ever in range.
     */
    public List<? extends Agent> agentsInRange(double distance) {
        return new ArrayList<>();
    }

    /** Model time in days. */
    public double time() {
        // AnyLogic's time() counts in the model's chosen time unit, which need not be days, but
        // this stub always returns the engine clock in days, and date() also turns that clock into
        // a date as days.
        return engine.time();
    }

    public Date date() {
        return engine.date();
    }

    public boolean randomTrue(double probability) {
        return engine.getRandom().nextDouble() < probability;
    }

    public double uniform(double min, double max) {
        return min + (max - min) * engine.getRandom().nextDouble();
    }

    public void traceln(Object line) {
        System.out.println(line);
    }

    public void createAsEmbedded() {
        doCreate();
    }

    public void startAsEmbedded() {
        doStart();
        onStartup();
    }

    public void doCreate() {
    }

    public void doStart() {
    }

    public void onStartup() {
    }

    public void doFinish() {
        finished = true;
    }

    public void onDestroy() {
        destroyed = true;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void onOwnerChanged_xjal() {
    }

    public void instantiateBaseStructure_xjal() {
    }

    public void setupPlainVariables_xjal() {
    }

    public void setupInitialConditions_xjal(Class<?> type) {
    }

    public List<Object> getEmbeddedObjects() {
        return null;
    }

    public String getNameOf(Agent child) {
        return null;
    }

    public String getNameOf(AgentList<?> agentList) {
        return null;
    }

    public AgentAnimationSettings getAnimationSettingsOf(Agent child) {
        return null;
    }

    public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> agentList) {
        return null;
    }

    public boolean isEmbeddedAgentPresentationVisible(Agent child) {
        return true;
    }

    public int getViewAreas(Map<String, ViewArea> output) {
        return 0;
    }

    public boolean onShapeClick(int shapeId, int primitiveIndex, double clickx, double clicky) {
        return false;
    }

    public ExperimentHost getExperimentHost() {
        return engine.getExperimentHost();
    }

    /** The stand-in keeps no element properties. */
    public Object getElementProperty(String element, String property) {
        return null;
    }

    public static Map<String, IElementDescriptor> createElementDescriptors(Class<?> type) {
        return new HashMap<>();
    }
}
