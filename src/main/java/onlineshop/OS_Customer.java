/*
 * Simulates one online-shop customer. Orders run from demand through sourcing, a rating-based
 * accept-or-drop choice, batch-size adjustment and a processing delay before they go to the chosen
 * shipper. Incoming shipments pass a processing delay and gate handling, are judged on time or
 * late, and are then either unloaded or sent back; finished shipments are disposed of and the rest
 * are forwarded. Ratings are shared named double values read and written through ALX, so every
 * customer updates the same global rating and per-site ratings. The constructor creates the
 * embedded blocks and shapes, doCreate configures and wires them, doStart starts them, and
 * doFinish and onDestroy shut them down.
 */
package onlineshop;

import alx_lib_new.AuxData;
import alx_lib_new.DefaultCustomerStatistics;
import alx_lib_new.Demand;
import alx_lib_new.FlowchartObjectType;
import alx_lib_new.Order;
import alx_lib_new.ProcessingAtGates;
import alx_lib_new.Shipment;
import alx_lib_new.ShipmentEnter;
import alx_lib_new.ShipmentExit;
import alx_lib_new.Sourcing;
import alx_lib_new.StatisticsDataAgent;
import alx_lib_new.UnloadShipment;
import alx_lib_new.XDelay;

import com.alx.data.basic.facility.CustomerData;
import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.basic.facility.ISourceData;
import com.alx.data.basic.units.MeasurementUnit;
import com.alx.data.custom_type.CustomTypeClass;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.resource.Messages;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.batch.BatchUtility;
import com.alx.data.simulation.batch.OrderingRule;
import com.alx.data.simulation.batch.SaleBatch;
import com.alx.data.simulation.model.ICustomer;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.ILocationSim;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.IShipment;
import com.alx.data.simulation.model.ISourcePath;
import com.alx.data.simulation.model.ISourceSim;
import com.alx.data.simulation.model.OrderStatus;
import com.alx.data.simulation.model.ShipmentStatus;
import com.alx.data.simulation.processing.Type;
import com.alx.data.statistics.annotation.ALXStatistics;
import com.alx.data.statistics.annotation.StatisticsTimeUnits;
import com.alx.data.statistics.annotation.ValueType;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.TimeUnits;
import com.anylogic.engine.database.LoggingType;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeSVG;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.libraries.processmodeling.Exit;
import com.anylogic.libraries.processmodeling.PlainTransfer;
import com.anylogic.libraries.processmodeling.SelectOutput;
import com.anylogic.libraries.processmodeling.Sink;

import java.awt.Color;
import java.awt.Font;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Extends the AnyLogic Agent, so the engine drives this customer through the constructor,
 * doCreate, doStart, onStartup, doFinish and onDestroy further down. The annotation supplies the
 * display name for this custom type.
 */
@CustomTypeClass(name = "Online Shop Customer")
public class OS_Customer extends Agent implements ICustomer {
    
    /**
     * Source data for this customer, stored by setData or init. toString, the name texts, the type
     * text and onStartup all dereference it, so it must be set before the agent starts or its
     * panel is drawn.
     */
    public CustomerData customerData;
    /**
     * Network location stored by setLocation and returned by getLocation. getPath asks it for
     * routes, so it must be set before paths are requested.
     */
    public ILocationSim location;
    /**
     * Site rating of the last order's shipper, as read by checkRating. Each call that gets past
     * the null-shipper check overwrites it, so it only holds the most recent value.
     */
    public double localRating;
    /**
     * Global rating as last read by checkRating; overwritten on the same calls as localRating.
     */
    public double globalRating;
    /**
     * Whether the inspect panel is shown. setupPlainVariables_OS_Customer_xjal resets it to false
     * during doCreate, and clicks on either icon image flip it through setExtVisible.
     */
    public boolean visible;
    
    
    @Override
    public String getNameOf(Agent child) 
    {
        if (child == statistics) return "statistics";
        if (child == auxData) return "auxData";
        if (child == checkIfOnTime) return "checkIfOnTime";
        if (child == rejectOrders) return "rejectOrders";
        if (child == negativeRatingStat) return "negativeRatingStat";
        if (child == positiveRatingStat) return "positiveRatingStat";
        if (child == noRatingStat) return "noRatingStat";
        if (child == dropAfterStat) return "dropAfterStat";
        if (child == incomingShipment) return "incomingShipment";
        if (child == isFinalDestination) return "isFinalDestination";
        if (child == disposeShipment) return "disposeShipment";
        if (child == adjustQuantity) return "adjustQuantity";
        if (child == sendOrder) return "sendOrder";
        if (child == sourcing) return "sourcing";
        if (child == demand) return "demand";
        if (child == sendShipmentToNextDestination) return "sendShipmentToNextDestination";
        if (child == processingAtGates) return "processingAtGates";
        if (child == incomingShipmentProcessing) return "incomingShipmentProcessing";
        if (child == processOutgoingOrder) return "processOutgoingOrder";
        if (child == unloadShipment) return "unloadShipment";
        if (child == selectOutput) return "selectOutput";
        if (child == dropOutgoingOrder) return "dropOutgoingOrder";
        return super.getNameOf(child);
    }
    
    
    /**
     *  Returns animation settings for the specified child agent.
     *  @param child the child agent to provide animation settings for,
     *  child must be a member of this agent
     */
    public AgentAnimationSettings getAnimationSettingsOf(Agent child)
    {
        // Passes the call through unchanged, so every embedded child gets the inherited animation
        // settings.
        return super.getAnimationSettingsOf(child);
    }
    

    
    
    /**
     *  Returns name of the given agent list in current context,
     *  or <code>null</code> if given agent list is not accessible.
     *  @param agentList an agent list to get name for,
     *  agent list must be a member of this agent
     */
    public String getNameOf(AgentList<?> agentList)
    {
        // Declares no agent lists of its own, so each lookup is answered by the parent class.
        return super.getNameOf(agentList);
    }
    
    
    /**
     *  Returns animation settings for the specified child agent list.
     *  @param agentList the child agent list to provide animation settings for,
     *  agentList must be a member of this agent
     */
    public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> agentList)
    {
        return super.getAnimationSettingsOf(agentList);
    }

    
    
    
    
    
    
    
    /**
     *  Agent life cycle and parameters settings are defined by this structure.
     */
    @AnyLogicInternalCodegenAPI
    private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(
        OS_Customer.class
    );
    
    
    /**
     *  Returns the descriptors of this agent's elements.
     */
    @AnyLogicInternalCodegenAPI
    public Map<String, IElementDescriptor> getElementDesciptors()
    {
        // The map is built once per class from OS_Customer.class and is shared by all instances of
        // this customer type.
        return elementDesciptors_xjal;
    }
    
    
    
                                
    
    
    
    /**
     * Declares no statecharts, so the count is zero.
     */
    @AnyLogicInternalCodegenAPI
    protected static final int _STATECHART_COUNT_xjal = 0;
    
                
    
    
    
    
    
    
    
    @AnyLogicInternalCodegenAPI
    private static final AgentAnimationSettings _statistics_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
    
    
    /**
     * Per-customer statistics. onOrderExpired adds delayed-order counts and delayed quantities to
     * its delayedOrders and delayedProducts datasets, keyed by product name and shipper name.
     */
    public DefaultCustomerStatistics statistics;
                                               
    
    
    
    /**
     * Holds ordering rules and processing times. It is filled by init from the customer data,
     * scenario and destinations map, then read by getOrderingRules and by both delay blocks, so
     * init must run before orders or shipments move.
     */
    public AuxData auxData;
    
    
    
    /**
     * Decides a shipment's fate after gate processing: a true result from isOnTime sends it on to
     * unloadShipment, a false one to rejectOrders.
     */
    public SelectOutput<Shipment> checkIfOnTime;
    
    
    
    /**
     * Receives shipments the customer refuses. It points their orders back at the shipper and
     * passes them to the next-destination exit.
     */
    public PlainTransfer<Shipment> rejectOrders;
    
    
    
    /**
     * Gets 1.0 each time setNegativeRating actually writes new rating values. Its annotation sets
     * a daily period and no keys.
     */
    @ALXStatistics(name = "Negative Feedback (Online Shop)", valueType = ValueType.None, keys = {}, period = StatisticsTimeUnits.DAY)
    public StatisticsDataAgent negativeRatingStat;
    
    
    
    /**
     * Gets 1.0 each time setPositiveRating actually writes new rating values. Its annotation sets
     * a daily period and no keys.
     */
    @ALXStatistics(name = "Positive Feedback (Online Shop)", valueType = ValueType.None, keys = {}, period = StatisticsTimeUnits.DAY)
    public StatisticsDataAgent positiveRatingStat;
    
    
    
    /**
     * Gets 1.0 whenever either rating setter computes a new rating but its random draw decides not
     * to store it.
     */
    @ALXStatistics(name = "No Feedback (Online Shop)", valueType = ValueType.None, keys = {}, period = StatisticsTimeUnits.DAY)
    public StatisticsDataAgent noRatingStat;
    
    
    
    /**
     * Unlike the three rating counters, which use ValueType.None, this one is declared with
     * ValueType.Orders.
     */
    @ALXStatistics(name = "Demand Placed (Dropped Late Orders) by Customer (Online Shop)", valueType = ValueType.Orders, keys = {}, period = StatisticsTimeUnits.DAY)
    public StatisticsDataAgent dropAfterStat;
    
    
    
    /**
     * Entry point for arriving shipments: processShipment hands each one to takeShipment here, and
     * the out_order port feeds incomingShipmentProcessing.
     */
    public ShipmentEnter<Shipment> incomingShipment;
    
    
    
    /**
     * Reached after unloading. A true result sends the shipment to disposeShipment, a false one
     * back to the next-destination exit.
     */
    public SelectOutput<Shipment> isFinalDestination;
    
    
    
    /**
     * End point for shipments whose route finishes at this customer; on entry the shipper is told
     * the shipment has come back.
     */
    public Sink<Shipment> disposeShipment;
    
    
    
    /**
     * Pass-through block whose enter hook resizes each accepted order to fit the shipper's batches
     * before the processing delay.
     */
    public PlainTransfer<Order> adjustQuantity;
    
    
    
    /**
     * Last block on the order path; its exit hook marks the order Sent and hands it to the
     * shipper.
     */
    public Exit<Order> sendOrder;
    
    
    
    /**
     * Takes orders from demand and passes them to selectOutput; orders it drops are reported
     * through onDrop.
     */
    public Sourcing<Order> sourcing;
    
    
    
    /**
     * Creates the orders. Demand coefficients are added and removed through the two coefficient
     * methods, and adjustQuantity feeds it the quantity differences made by batch rounding.
     */
    public Demand<Order> demand;
    
    
    
    /**
     * Exit for shipments that still have somewhere to go: both rejected shipments and shipments
     * not finished here are wired to its out_order port.
     */
    public ShipmentExit<Shipment> sendShipmentToNextDestination;
    
    
    
    /**
     * Gate handling for incoming shipments, between the processing delay and the on-time check.
     */
    public ProcessingAtGates<Shipment> processingAtGates;
    
    
    
    /**
     * Delays each arriving shipment by the inbound processing time held in auxData.
     */
    public XDelay<Shipment> incomingShipmentProcessing;
    
    
    
    /**
     * Delays each accepted order by the outbound processing time held in auxData before it is
     * sent.
     */
    public XDelay<Order> processOutgoingOrder;
    
    
    
    /**
     * Unloads shipments that passed the on-time check; its output feeds isFinalDestination.
     */
    public UnloadShipment<Shipment, Order> unloadShipment;
    
    
    
    /**
     * Rating gate for orders leaving sourcing: true goes to adjustQuantity, false to
     * dropOutgoingOrder.
     */
    public SelectOutput<Order> selectOutput;
    
    
    
    /**
     * End point for orders refused by checkRating.
     */
    public Sink<Order> dropOutgoingOrder;
    
    
    
    
    
    
                
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                /**
                 * Called once from instantiateBaseStructureThis_xjal with this agent as owner. The
                 * anonymous subclass only switches off database logging; parameter setup and
                 * createAsEmbedded follow later in doCreate.
                 */
                protected DefaultCustomerStatistics instantiate_statistics_xjal()
                {
                    DefaultCustomerStatistics result = new DefaultCustomerStatistics(getEngine(), this, null) {

                        
                        @AnyLogicInternalCodegenAPI
                        private static final long serialVersionUID = 2317711083860827973L;

                        /**
                         * Definition prohibits this dataset to be saved into Database
                         */
                        @AnyLogicInternalCodegenAPI
                        public boolean isLoggingToDB(LoggingType loggingType) {
                            return false;
                        }

                    
                    };
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                /**
                 * Empty because the block keeps its default parameters. doCreate still calls it
                 * with a null table, followed by the before-create hook, so every block goes
                 * through the same setup steps.
                 */
                private void setupParameters_statistics_xjal(DefaultCustomerStatistics self, TableInput table)
                {
                    
                }
                
                /**
                 * Empty hook that doCreate calls between parameter setup and createAsEmbedded.
                 */
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_statistics_xjal(DefaultCustomerStatistics self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                /**
                 * Created like statistics, with database logging off. Its real contents arrive
                 * later through init.
                 */
                protected AuxData instantiate_auxData_xjal()
                {
                    AuxData result = new AuxData(getEngine(), this, null) {

                        
                        @AnyLogicInternalCodegenAPI
                        private static final long serialVersionUID = 2317711096415488512L;

                        /**
                         * Definition prohibits this dataset to be saved into Database
                         */
                        @AnyLogicInternalCodegenAPI
                        public boolean isLoggingToDB(LoggingType loggingType) {
                            return false;
                        }

                    
                    };
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_auxData_xjal(AuxData self, TableInput table)
                {
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_auxData_xjal(AuxData self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                /**
                 * The overridden condition hands each shipment to _checkIfOnTime_condition_xjal,
                 * so routing comes from isOnTime.
                 */
                protected SelectOutput<Shipment> instantiate_checkIfOnTime_xjal()
                {
                    SelectOutput<Shipment> result = new SelectOutput<Shipment>(getEngine(), this, null) {

                        
                        @AnyLogicInternalCodegenAPI
                        private static final long serialVersionUID = 2317711095606251076L;

                        @Override
                        public boolean condition(Shipment agent) {
                            // Evaluating this condition has side effects: isOnTime draws random
                            // numbers and may write ratings and rating counters.
                            return _checkIfOnTime_condition_xjal(this, agent);
                        }

                        

                    
                    };
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_checkIfOnTime_xjal(SelectOutput<Shipment> self, TableInput table)
                {
                    
                    // A false flag makes the block treat condition as a true/false test rather
                    // than as a probability.
                    self.conditionIsProbabilistic = false;
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_checkIfOnTime_xjal(SelectOutput<Shipment> self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                /**
                 * The enter hook runs _rejectOrders_onAtEnter_xjal for each refused shipment
                 * before it moves on to the next-destination exit.
                 */
                protected PlainTransfer<Shipment> instantiate_rejectOrders_xjal()
                {
                    PlainTransfer<Shipment> result = new PlainTransfer<Shipment>(getEngine(), this, null) {

                        
                        @AnyLogicInternalCodegenAPI
                        private static final long serialVersionUID = 2317711096666365701L;

                        @Override
                        public void onAtEnter(Shipment agent) {
                            _rejectOrders_onAtEnter_xjal(this, agent);
                        }

                          
                    
                    };
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_rejectOrders_xjal(PlainTransfer<Shipment> self, TableInput table)
                {
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_rejectOrders_xjal(PlainTransfer<Shipment> self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                /**
                 * A plain StatisticsDataAgent owned by this agent, with nothing overridden; the
                 * other three counters are built the same way.
                 */
                protected StatisticsDataAgent instantiate_negativeRatingStat_xjal()
                {
                    StatisticsDataAgent result = new StatisticsDataAgent(getEngine(), this, null);
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_negativeRatingStat_xjal(StatisticsDataAgent self, TableInput table)
                {
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_negativeRatingStat_xjal(StatisticsDataAgent self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                protected StatisticsDataAgent instantiate_positiveRatingStat_xjal()
                {
                    StatisticsDataAgent result = new StatisticsDataAgent(getEngine(), this, null);
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_positiveRatingStat_xjal(StatisticsDataAgent self, TableInput table)
                {
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_positiveRatingStat_xjal(StatisticsDataAgent self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                protected StatisticsDataAgent instantiate_noRatingStat_xjal()
                {
                    StatisticsDataAgent result = new StatisticsDataAgent(getEngine(), this, null);
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_noRatingStat_xjal(StatisticsDataAgent self, TableInput table)
                {
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_noRatingStat_xjal(StatisticsDataAgent self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                protected StatisticsDataAgent instantiate_dropAfterStat_xjal()
                {
                    StatisticsDataAgent result = new StatisticsDataAgent(getEngine(), this, null);
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_dropAfterStat_xjal(StatisticsDataAgent self, TableInput table)
                {
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_dropAfterStat_xjal(StatisticsDataAgent self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                /**
                 * Shipment entry block with database logging switched off; it keeps its default
                 * parameters.
                 */
                protected ShipmentEnter<Shipment> instantiate_incomingShipment_xjal()
                {
                    ShipmentEnter<Shipment> result = new ShipmentEnter<Shipment>(getEngine(), this, null) {

                        
                        @AnyLogicInternalCodegenAPI
                        private static final long serialVersionUID = 2317711030983576148L;

                        /**
                         * Definition prohibits this dataset to be saved into Database
                         */
                        @AnyLogicInternalCodegenAPI
                        public boolean isLoggingToDB(LoggingType loggingType) {
                            return false;
                        }

                    
                    };
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_incomingShipment_xjal(ShipmentEnter<Shipment> self, TableInput table)
                {
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_incomingShipment_xjal(ShipmentEnter<Shipment> self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                protected SelectOutput<Shipment> instantiate_isFinalDestination_xjal()
                {
                    SelectOutput<Shipment> result = new SelectOutput<Shipment>(getEngine(), this, null) {

                        
                        @AnyLogicInternalCodegenAPI
                        private static final long serialVersionUID = 2317711032036350740L;

                        /**
                         * Definition prohibits this dataset to be saved into Database
                         */
                        @AnyLogicInternalCodegenAPI
                        public boolean isLoggingToDB(LoggingType loggingType) {
                            return false;
                        }

                        @Override
                        public boolean condition(Shipment agent) {
                            // Hands the test to _isFinalDestination_condition_xjal, which compares
                            // the shipment's next destination with this customer.
                            return _isFinalDestination_condition_xjal(this, agent);
                        }

                        

                    
                    };
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_isFinalDestination_xjal(SelectOutput<Shipment> self, TableInput table)
                {
                    
                    // Deterministic routing: the condition result picks the output directly.
                    self.conditionIsProbabilistic = false;
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_isFinalDestination_xjal(SelectOutput<Shipment> self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                protected Sink<Shipment> instantiate_disposeShipment_xjal()
                {
                    Sink<Shipment> result = new Sink<Shipment>(getEngine(), this, null) {

                        
                        @AnyLogicInternalCodegenAPI
                        private static final long serialVersionUID = 2317711028027382356L;

                        /**
                         * Definition prohibits this dataset to be saved into Database
                         */
                        @AnyLogicInternalCodegenAPI
                        public boolean isLoggingToDB(LoggingType loggingType) {
                            return false;
                        }

                        @Override
                        public void onEnter(Shipment agent) {
                            // Tells the shipper the shipment is back as it enters the sink.
                            _disposeShipment_onEnter_xjal(this, agent);
                        }

                        

                    
                    };
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_disposeShipment_xjal(Sink<Shipment> self, TableInput table)
                {
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_disposeShipment_xjal(Sink<Shipment> self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                protected PlainTransfer<Order> instantiate_adjustQuantity_xjal()
                {
                    PlainTransfer<Order> result = new PlainTransfer<Order>(getEngine(), this, null) {

                        
                        @AnyLogicInternalCodegenAPI
                        private static final long serialVersionUID = 2317711032052784960L;

                        /**
                         * Definition prohibits this dataset to be saved into Database
                         */
                        @AnyLogicInternalCodegenAPI
                        public boolean isLoggingToDB(LoggingType loggingType) {
                            return false;
                        }

                        @Override
                        public void onEnter(Order agent) {
                            // Resizes the order to the shipper's batches as it enters.
                            _adjustQuantity_onEnter_xjal(this, agent);
                        }

                        

                    
                    };
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_adjustQuantity_xjal(PlainTransfer<Order> self, TableInput table)
                {
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_adjustQuantity_xjal(PlainTransfer<Order> self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                protected Exit<Order> instantiate_sendOrder_xjal()
                {
                    Exit<Order> result = new Exit<Order>(getEngine(), this, null) {

                        
                        @AnyLogicInternalCodegenAPI
                        private static final long serialVersionUID = 2317711030967507476L;

                        /**
                         * Definition prohibits this dataset to be saved into Database
                         */
                        @AnyLogicInternalCodegenAPI
                        public boolean isLoggingToDB(LoggingType loggingType) {
                            return false;
                        }

                        @Override
                        public void onExit(Order agent) {
                            // As each order leaves, records its status and passes it to the
                            // shipper.
                            _sendOrder_onExit_xjal(this, agent);
                        }

                        

                    
                    };
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_sendOrder_xjal(Exit<Order> self, TableInput table)
                {
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_sendOrder_xjal(Exit<Order> self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                protected Sourcing<Order> instantiate_sourcing_xjal()
                {
                    Sourcing<Order> result = new Sourcing<Order>(getEngine(), this, null) {

                        
                        @AnyLogicInternalCodegenAPI
                        private static final long serialVersionUID = 2317711031234957072L;

                        /**
                         * Definition prohibits this dataset to be saved into Database
                         */
                        @AnyLogicInternalCodegenAPI
                        public boolean isLoggingToDB(LoggingType loggingType) {
                            return false;
                        }

                        public void onDrop(IOrder order) {
                            // Sends each dropped order to _sourcing_onDrop_xjal, which records the
                            // drop and calls the shared drop hook.
                            _sourcing_onDrop_xjal(this, order);
                        }

                        

                    
                    };
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_sourcing_xjal(Sourcing<Order> self, TableInput table)
                {
                    
                    // Keeps the block's default for dropping orders when no source is found.
                    self.dropIfNotFound = self._dropIfNotFound_DefaultValue_xjal();
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_sourcing_xjal(Sourcing<Order> self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                protected Demand<Order> instantiate_demand_xjal()
                {
                    Demand<Order> result = new Demand<Order>(getEngine(), this, null) {

                        
                        @AnyLogicInternalCodegenAPI
                        private static final long serialVersionUID = 2317711032057044497L;

                        /**
                         * Definition prohibits this dataset to be saved into Database
                         */
                        @AnyLogicInternalCodegenAPI
                        public boolean isLoggingToDB(LoggingType loggingType) {
                            return false;
                        }

                        public void onAtExit(Order order) {
                            // As each order leaves demand, sets its destination and records its
                            // creation.
                            _demand_onAtExit_xjal(this, order);
                        }

                        

                    
                    };
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_demand_xjal(Demand<Order> self, TableInput table)
                {
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_demand_xjal(Demand<Order> self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                protected ShipmentExit<Shipment> instantiate_sendShipmentToNextDestination_xjal()
                {
                    // Plain shipment exit with no overridden behaviour.
                    ShipmentExit<Shipment> result = new ShipmentExit<Shipment>(getEngine(), this, null);
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_sendShipmentToNextDestination_xjal(ShipmentExit<Shipment> self, TableInput table)
                {
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_sendShipmentToNextDestination_xjal(ShipmentExit<Shipment> self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                protected ProcessingAtGates<Shipment> instantiate_processingAtGates_xjal()
                {
                    ProcessingAtGates<Shipment> result = new ProcessingAtGates<Shipment>(getEngine(), this, null);
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_processingAtGates_xjal(ProcessingAtGates<Shipment> self, TableInput table)
                {
                    
                    // Gate handling for arriving shipments runs with isLoading false; the external
                    // gate settings keep their defaults.
                    self.isLoading = false;
                    self.useExternalGates = self._useExternalGates_DefaultValue_xjal();
                    self.externalGates = self._externalGates_DefaultValue_xjal();
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_processingAtGates_xjal(ProcessingAtGates<Shipment> self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                protected XDelay<Shipment> instantiate_incomingShipmentProcessing_xjal()
                {
                    XDelay<Shipment> result = new XDelay<Shipment>(getEngine(), this, null) {

                        
                        @AnyLogicInternalCodegenAPI
                        private static final long serialVersionUID = 2317711030979321361L;

                        @Override
                        public double delayTime(Shipment agent) {
                            // Each shipment's delay is looked up in auxData under
                            // Type.InShipmProc.
                            return _incomingShipmentProcessing_delayTime_xjal(this, agent);
                        }

                        

                        @AnyLogicInternalCodegenAPI
                        public TimeUnits getUnitsForCodeOf_delayTime() {
                            // The delay value is read in days, so 0.5 from auxData means half a
                            // day of model time.
                            return DAY;
                        }
                        
                    
                    };
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_incomingShipmentProcessing_xjal(XDelay<Shipment> self, TableInput table)
                {
                    
                    self.type = self._type_DefaultValue_xjal();
                    self.capacity = self._capacity_DefaultValue_xjal();
                    self.maximumCapacity = self._maximumCapacity_DefaultValue_xjal();
                    self.entityLocation = self._entityLocation_DefaultValue_xjal();
                    // Marks the delay as handling shipments, and each entering shipment gets
                    // status PROCESSING_AT_DESTINATION; the order and production-order statuses
                    // keep their defaults.
                    self.objectType = FlowchartObjectType.Shipment;
                    self.orderStatusOnEnter = self._orderStatusOnEnter_DefaultValue_xjal();
                    self.shipmentStatusOnEnter = ShipmentStatus.PROCESSING_AT_DESTINATION;
                    self.productionOrderStatusOnEnter = self._productionOrderStatusOnEnter_DefaultValue_xjal();
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_incomingShipmentProcessing_xjal(XDelay<Shipment> self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                protected XDelay<Order> instantiate_processOutgoingOrder_xjal()
                {
                    XDelay<Order> result = new XDelay<Order>(getEngine(), this, null) {

                        
                        @AnyLogicInternalCodegenAPI
                        private static final long serialVersionUID = 2317711031169174084L;

                        @Override
                        public double delayTime(Order agent) {
                            // Each order's delay is looked up in auxData under Type.OutOrderProc.
                            return _processOutgoingOrder_delayTime_xjal(this, agent);
                        }

                        

                        @AnyLogicInternalCodegenAPI
                        public TimeUnits getUnitsForCodeOf_delayTime() {
                            // The value is read in days, as for the inbound delay.
                            return DAY;
                        }
                        
                    
                    };
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_processOutgoingOrder_xjal(XDelay<Order> self, TableInput table)
                {
                    
                    self.type = self._type_DefaultValue_xjal();
                    self.capacity = self._capacity_DefaultValue_xjal();
                    self.maximumCapacity = self._maximumCapacity_DefaultValue_xjal();
                    self.entityLocation = self._entityLocation_DefaultValue_xjal();
                    // Marks the delay as handling orders, and each entering order gets status
                    // ProcessingAtDestination; the shipment status keeps its default.
                    self.objectType = FlowchartObjectType.Order;
                    self.orderStatusOnEnter = OrderStatus.ProcessingAtDestination;
                    self.shipmentStatusOnEnter = self._shipmentStatusOnEnter_DefaultValue_xjal();
                    self.productionOrderStatusOnEnter = self._productionOrderStatusOnEnter_DefaultValue_xjal();
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_processOutgoingOrder_xjal(XDelay<Order> self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                protected UnloadShipment<Shipment, Order> instantiate_unloadShipment_xjal()
                {
                    // Plain unloading block with two type parameters, incoming Shipment and Order;
                    // nothing is overridden.
                    UnloadShipment<Shipment, Order> result = new UnloadShipment<Shipment, Order>(getEngine(), this, null);
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_unloadShipment_xjal(UnloadShipment<Shipment, Order> self, TableInput table)
                {
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_unloadShipment_xjal(UnloadShipment<Shipment, Order> self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                protected SelectOutput<Order> instantiate_selectOutput_xjal()
                {
                    SelectOutput<Order> result = new SelectOutput<Order>(getEngine(), this, null) {

                        
                        @AnyLogicInternalCodegenAPI
                        private static final long serialVersionUID = 2317711032308715024L;

                        @Override
                        public boolean condition(Order agent) {
                            // The condition calls checkRating, which draws random numbers and
                            // stores the ratings it reads in localRating and globalRating.
                            return _selectOutput_condition_xjal(this, agent);
                        }

                        

                    
                    };
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_selectOutput_xjal(SelectOutput<Order> self, TableInput table)
                {
                    
                    // Deterministic routing, as for the other two selectors.
                    self.conditionIsProbabilistic = false;
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_selectOutput_xjal(SelectOutput<Order> self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
    
    
    
    
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                
                protected Sink<Order> instantiate_dropOutgoingOrder_xjal()
                {
                    Sink<Order> result = new Sink<Order>(getEngine(), this, null) {

                        
                        @AnyLogicInternalCodegenAPI
                        private static final long serialVersionUID = 2317711030983495168L;

                        @Override
                        public void onEnter(Order agent) {
                            // Records the refused order as dropped and calls the drop hook.
                            _dropOutgoingOrder_onEnter_xjal(this, agent);
                        }

                        

                    
                    };
                    
                    
                    
                    
                    
                    
                    
                    return result;
                }
                
                private void setupParameters_dropOutgoingOrder_xjal(Sink<Order> self, TableInput table)
                {
                    
                }
                
                @AnyLogicInternalCodegenAPI
                private void doBeforeCreate_dropOutgoingOrder_xjal(Sink<Order> self, TableInput table)
                {
                    
                }
        
            
    
    
    
    
                
                
                
    
    
    /**
     * True sends the shipment on to unloading and false to rejection; isOnTime also records a
     * rating for the shipper.
     */
    private boolean _checkIfOnTime_condition_xjal(SelectOutput<Shipment> self, Shipment agent) {
        return isOnTime(agent);
    }
    
    
     /**
      * Turns a refused shipment into a return: every order it carries for this customer is
      * assigned back to the shipper, and the shipment is flagged to go back.
      */
     private void _rejectOrders_onAtEnter_xjal(PlainTransfer<Shipment> self, Shipment agent) {
         // Only orders belonging to this customer are re-pointed; getOrders is given this agent.
         for (IOrder order : agent.getOrders(this)) {
             // The shipper becomes both shipper and destination of the order, so its next hop
             // leads back to where it came from. The cast assumes the shipper also implements
             // IDestinationSim.
             order.setShipper(agent.getShipper());
             ((Order)order).setDestination((IDestinationSim)agent.getShipper());
         }
         // Moves the route index past this customer, so the next-destination exit sees the
         // following stop rather than this one again.
         agent.destinationIndex++;
         // Sets the return flag before the shipment reaches the next-destination exit it is wired
         // to.
         agent.setNeedReturn(true);
     }
    
    
    /**
     * A null next destination counts as final as well, so a shipment with no further stop is
     * disposed of here instead of being sent to the exit.
     */
    private boolean _isFinalDestination_condition_xjal(SelectOutput<Shipment> self, Shipment agent) {
        return agent.getNextDestination() == this || agent.getNextDestination() == null;
    }
    
    
     /**
      * Disposal is reported to the shipper that sent the shipment, through its shipmentReturned
      * callback.
      */
     private void _disposeShipment_onEnter_xjal(Sink<Shipment> self, Shipment agent) {
         agent.getShipper().shipmentReturned(agent);
     }
    
    
     /**
      * Finds the shipper's batch for the order and resizes the order to fit it. The ordering
      * rules, the requested quantity and positive infinity go to both BatchUtility calls, so the
      * size is worked out for the batch just found.
      */
     private void _adjustQuantity_onEnter_xjal(PlainTransfer<Order> self, Order agent) {
         List<SaleBatch> sourceBatches = agent.getShipper().getBatches(agent.getProduct());
         SaleBatch batch = BatchUtility.findBatch(sourceBatches, getOrderingRules(), agent.getQuantity(), Double.POSITIVE_INFINITY);
         double actualQuantity = BatchUtility.calculateOrderSize(sourceBatches, getOrderingRules(), agent.getQuantity(), batch, Double.POSITIVE_INFINITY);
         // Passes the rounding difference to demand.addTail. For example, 7 requested with 10
         // allowed passes +3, and 12 requested with 10 allowed passes -2. This line must come
         // before setQuantity, because it reads the old quantity.
         demand.addTail(agent.getProduct(), actualQuantity - agent.getQuantity());
         agent.setQuantity(actualQuantity);
         // Records the chosen batch on the order so later handling uses the same batch the size
         // was computed for.
         agent.setBatch(batch);
     }
    
    
     private void _sendOrder_onExit_xjal(Exit<Order> self, Order agent) {
         // The status is recorded before processOrder, so the shipper sees an order already marked
         // Sent.
         ALX.statistics().orderStatusUpdate(agent, OrderStatus.Sent);
         agent.getShipper().processOrder(agent);
     }
    
    
     private void _sourcing_onDrop_xjal(Sourcing<Order> self, IOrder order) {
         // Dropped orders from sourcing are recorded the same way as orders refused by the rating
         // gate, and both paths end in onOrderDropped.
         ALX.statistics().orderStatusUpdate(order, OrderStatus.Dropped);
         onOrderDropped(order);
     }
    
    
     private void _demand_onAtExit_xjal(Demand<Order> self, Order order) {
         // Makes this customer the order's destination before the order reaches sourcing.
         order.setDestination(this);
         ALX.statistics().orderStatusUpdate(order, OrderStatus.Created);
     }
    
    
    private double _incomingShipmentProcessing_delayTime_xjal(XDelay<Shipment> self, Shipment agent) {
        // Returns the delay in days, as that block declares, from auxData's inbound shipment
        // processing data.
        return auxData.getProcessingDataTime(Type.InShipmProc, agent);
    }
    
    
    private double _processOutgoingOrder_delayTime_xjal(XDelay<Order> self, Order agent) {
        // Returns the delay in days from auxData's outbound order processing data.
        return auxData.getProcessingDataTime(Type.OutOrderProc, agent);
    }
    
    
    private boolean _selectOutput_condition_xjal(SelectOutput<Order> self, Order agent) {
        // A true result keeps the order for quantity adjustment; false drops it.
        return checkRating(agent);
    }
    
    
     private void _dropOutgoingOrder_onEnter_xjal(Sink<Order> self, Order agent) {
         // Records the status first, then calls onOrderDropped, in the same order as the sourcing
         // drop path.
         ALX.statistics().orderStatusUpdate(agent, OrderStatus.Dropped);
         onOrderDropped(agent);
     }
    
    
                
    
    
    
    @Override
    public void setData(CustomerData customerData) {
        // Stores the data only; unlike init, it does not pass it on to auxData.
        this.customerData = customerData;
    }

    @Override
    public CustomerData getData() {
        return customerData;
    }
    
    @Override
    public String toString() {
        // Builds the label from the customer data's name, so it throws if the data has not been
        // set.
        return "Customer: " + customerData.getName();
    }

    public void setLocation(ILocationSim location) {
        this.location = location;
    }
    
    @Override
    public ILocationSim getLocation() {
        return location;
    }
    
    public void applyDemandCoefficient(double coefficient) {
        // Delegates to demand; the matching removeDemandCoefficient takes the same value back out.
        demand.applyDemandCoefficient(coefficient);
    }
    
    public void removeDemandCoefficient(double coefficient) {
        demand.removeDemandCoefficient(coefficient);
    }
    
    void setExtVisible(boolean visible) {
        // Records the flag and shows or hides the inspect group. That group is only created in
        // doCreate, so the method needs doCreate to have run.
        this.visible = visible;
        inspect.setVisible(visible);
    }
    
    
    // <editor-fold defaultstate="collapsed" desc="Custom Java Code">
    
    public List<OrderingRule> getOrderingRules() {
        // Valid only after init has filled auxData; adjustQuantity calls this for every accepted
        // order.
        return this.auxData.getOrderingRules();
    }
    
    public void enableStatistics() {
        
    }
    
    @Override
    public void init(CustomerData customerData, Scenario scenario, 
            Map<ISourceData, ISourceSim<?>> sourcesMap, 
            Map<IDestinationData, IDestinationSim<?>> destinationsMap) {
        // Stores the data and passes it with the scenario and destinations map to auxData, which
        // then supplies the ordering rules and processing times.
        this.customerData = customerData;
        this.auxData.init(customerData, scenario, destinationsMap);
    }
    
    public void initSourcing(Scenario scenario, Map<ISourceData, ISourceSim<?>> sourcesMap) {
        
    }
    
    /**
     * Asks this customer's location for paths to the destination's location and returns the first
     * one. Both this customer and the destination must have a location.
     */
    public ISourcePath getPath(IDestinationSim destination) {
        List<ISourcePath> paths = getLocation().getPaths(destination.getLocation(), true);
        
        // No paths, whether null or an empty list, gives null instead of an exception, so callers
        // must check for null.
        if (paths == null || paths.size() == 0) {
            return null;
        }
        
        // Picks the first path in the list the location returned.
        return paths.get(0);
    }
    
    /**
     * Empty hook called from both drop paths, sourcing drops and rating refusals. A subclass can
     * override it to react to drops.
     */
    public void onOrderDropped(IOrder order) {
    }
    
    public void onOrderExpired(IOrder order) { 
        // Adds one delayed order, keyed by product name and shipper name, so the order must have
        // both a product and a shipper.
        statistics.delayedOrders.addValue(1.0, new String[]{order.getProduct().getName(), order.getShipper().getData().getName()});
        // Adds the order's quantity to delayed products, with the product and the same two name
        // keys.
        statistics.delayedProducts.addValue(order.getQuantity(), order.getProduct(), new String[]{order.getProduct().getName(), order.getShipper().getData().getName()});
    }
    
    
    
    boolean checkRating(Order order) {
        // Decides at random whether an order is kept, based on the shipper's site rating and the
        // global rating. With no shipper, the order is always dropped.
        ISourceSim shipper = order.getShipper();
        
        if (shipper == null) {
            return false;
        }
        
        // Site ratings are stored per shipper under "SiteRating_" plus the shipper's data name,
        // next to the single "GlobalRating" value.
        double gR = ALX.getDoubleValue("GlobalRating");
        double siteRating = ALX.getDoubleValue("SiteRating_" + shipper.getData().getName());
        
        // The two fields are updated only after the shipper check, so a null-shipper order leaves
        // the previous values.
        localRating = siteRating;
        globalRating = gR;
        
        // A site rating of exactly zero accepts the order without any random draw.
        if (siteRating == 0) {
            return true;
        }
        
        // Up to 3 the chance depends on the global rating too. A global rating up to 3 gives a 30%
        // chance of keeping the order; above 3 gives 60%. For example, site 2.5 and global 3.4
        // keep the order 60% of the time.
        if (siteRating <= 3) {
            if (gR <= 3) {
                //Negative Feedback
                return randomTrue(0.3);
            }
            else {
                return randomTrue(0.6);
            }
        }
        
        // Ratings above 3 and up to 4 keep the order 80% of the time, whatever the global rating.
        if (siteRating <= 4) {
            return randomTrue(0.8);
        }
        
        // Ratings above 4, and any NaN that slipped past the tests above, always keep the order.
        return true;
    }
    
    boolean setNegativeRating(ISourceSim shipper) {
        // With no shipper, nothing is read, drawn or counted.
        if (shipper == null) {
            return false;
        }
        
        // Each global and site rating has a counter key beginning with "C_", used to keep running
        // averages.
        double gR = ALX.getDoubleValue("GlobalRating");
        double gRCounter = ALX.getDoubleValue("C_GlobalRating");
        
        double siteRating = ALX.getDoubleValue("SiteRating_" + shipper.getData().getName());
        double siteRatingCounter = ALX.getDoubleValue("C_SiteRating_" + shipper.getData().getName());
        
        // A negative rating is drawn uniformly between 0.1 and 3 and goes into both averages.
        double newRating = uniform(0.1, 3);
        double newGR = newRating;
        
        if (gRCounter > 0) {
            // Running mean: with global 4 over 3 ratings and a sample of 1.5, the new global value
            // is (12 + 1.5) / 4 = 3.375. A counter of 0 takes the sample as the new value.
            newGR = (gR*gRCounter + newGR) / (gRCounter + 1);
        }
        
        // Local counters move up here, but they are stored only if the draw below succeeds, so a
        // skipped rating leaves the stored counts unchanged.
        gRCounter++;
        
        double newSR = newRating;
        if (siteRatingCounter > 0) {
            // Same running mean for the shipper's site rating, with its own counter.
            newSR = (siteRating*siteRatingCounter + newSR) / (siteRatingCounter + 1);
        }
        siteRatingCounter++;
        
        // The rating is written 80% of the time; otherwise it only counts as no feedback.
        if (randomTrue(0.8)) {
            ALX.setDoubleValue("GlobalRating", newGR);
            ALX.setDoubleValue("C_GlobalRating", gRCounter);
            ALX.setDoubleValue("SiteRating_" + shipper.getData().getName(), newSR);
            ALX.setDoubleValue("C_SiteRating_" + shipper.getData().getName(), siteRatingCounter);
            
            // Negative feedback is counted only when new values were actually stored.
            negativeRatingStat.addValue(1.0, (MeasurementUnit) null, new String[0]);
        }
        else {
            noRatingStat.addValue(1.0, (MeasurementUnit) null, new String[0]);
        }
        
        // Returns false on every path; isOnTime ignores the result.
        return false;
    }
    
    
    /**
     * Mirror of setNegativeRating with higher samples and a lower chance of writing. With no
     * shipper, nothing is read or counted.
     */
    boolean setPositiveRating(ISourceSim shipper) {
        if (shipper == null) {
            return false;
        }
        
        double gR = ALX.getDoubleValue("GlobalRating");
        double gRCounter = ALX.getDoubleValue("C_GlobalRating");
        
        double siteRating = ALX.getDoubleValue("SiteRating_" + shipper.getData().getName());
        double siteRatingCounter = ALX.getDoubleValue("C_SiteRating_" + shipper.getData().getName());
        
        // Positive ratings are drawn uniformly between 3 and 5.
        double newRating = uniform(3, 5);
        double newGR = newRating;
        
        if (gRCounter > 0) {
            // Example: global 2 over 1 rating and a sample of 4 gives (2 + 4) / 2 = 3.
            newGR = (gR*gRCounter + newRating) / (gRCounter + 1);
        }
        
        gRCounter++;
        
        double newSR = newRating;
        if (siteRatingCounter > 0) {
            // Same running mean for the shipper's site rating.
            newSR = (siteRating*siteRatingCounter + newRating) / (siteRatingCounter + 1);
        }
        siteRatingCounter++;
        
        // Only 30% of positive ratings are stored; the other 70% count as no feedback.
        if (randomTrue(0.3)) {
            ALX.setDoubleValue("GlobalRating", newGR);
            ALX.setDoubleValue("C_GlobalRating", gRCounter);
            ALX.setDoubleValue("SiteRating_" + shipper.getData().getName(), newSR);
            ALX.setDoubleValue("C_SiteRating_" + shipper.getData().getName(), siteRatingCounter);
            
            positiveRatingStat.addValue(1.0, (MeasurementUnit) null, new String[0]);
        }
        else {
            noRatingStat.addValue(1.0, (MeasurementUnit) null, new String[0]);
        }
        
        // Returns false on every path, as the negative setter does.
        return false;
    }
    
    boolean isOnTime(Shipment agent) {
        boolean isDelayed = false;
        // This first draw is made on every call, so it always advances the random stream. Its
        // value is the result only for late shipments whose site rating is above 5 or NaN.
        boolean returnTrue = randomTrue(0.5);
        double gR = ALX.getDoubleValue("GlobalRating");
        // Reads the ratings before the lateness check, which calls getShipper on the shipment and
        // getData on the shipper.
        double siteRating = ALX.getDoubleValue("SiteRating_" + agent.getShipper().getData().getName());
        
        //!Ознакомлена с доставкой. Проверяет товар. Либо принимает товар, либо возвращает его. Оставляет об этом отзыв.
        for (IOrder order : agent.getOrders(this)) {
            // A shipment is late if any of this customer's orders has a due time earlier than now;
            // the first such order ends the scan. Orders due exactly now are not late.
            if (order.getDueTime() < time()) {
                // Setting the flag and breaking skips the other orders, because one late order is
                // enough.
                isDelayed = true;
                break;
            }
        }
        
        if (isDelayed) {
            // Late shipments are accepted at random. Site rating up to 3 with global up to 3 gives
            // 30%, site up to 3 with global above 3 gives 50%, site up to 4 gives 60%, and site up
            // to 5 gives 80%.
            if (siteRating <= 3) {
                if (gR <= 3) {
                    //Negative Feedback
                    returnTrue = randomTrue(0.3);
                }
                else {
                    returnTrue = randomTrue(0.5);
                }
            }
        
            else if (siteRating <= 4) {
                returnTrue = randomTrue(0.6);
            }

            else if (siteRating <= 5) {
                returnTrue = randomTrue(0.8);
            }
            
            //!Ставит негативный отзыв про магазин и/или глобальный рейтинг
            setNegativeRating(agent.getShipper());
            // A late shipment always gets a negative rating attempt, whether it is accepted or
            // refused; the returned value alone decides the route.
            return returnTrue;
        }
        
        //!Ставит позитивный отзыв про магазин и/или глобальный рейтинг
        setPositiveRating(agent.getShipper());
        // On-time shipments are always accepted and get a positive rating attempt.
        return true;
    }
    
    public void processShipment(IShipment shipment) { 
        // Public entry for shipments sent to this customer; they then follow the inbound path from
        // incomingShipment.
        incomingShipment.takeShipment(shipment);
    }
    
    // </editor-fold>

    
    /** ViewArea builder for AnyLogic standard presentation. */
    public ViewArea viewArea = new ViewArea(
        /*agent*/  this,
        /*name*/   null,
        /*x*/      40.0,
        /*y*/      440.0,
        /*width*/  1000.0,
        /*height*/ 600.0
    );
    
    
    /** The origin viewArea. */
    public ViewArea _origin_VA = new ViewArea(
        /*agent*/  this,
        /*name*/   "[Нач. координат]",
        /*x*/      0.0,
        /*y*/      0.0,
        /*width*/  1000.0,
        /*height*/ 600.0
    );

                    
    
    
    /**
     *  Compiles all available view areas into the given map.
     *  For internal use only.
     */
    @AnyLogicInternalCodegenAPI
    public int getViewAreas(Map<String, ViewArea> output)
    {
        // A null map adds nothing but still counts these two areas.
        if (output != null) {
            output.put("viewArea", viewArea);
            output.put("_origin_VA", _origin_VA);
        }
        // Adds this agent's two areas to the count from the parent class.
        return 2 + super.getViewAreas(output);
    }
    
    
    
    
   
    /** Shared shape property value. See usages for details. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final Font _text_Font = new Font("Arial", Font.PLAIN, 12);
    
    
    
   
    /** Shared shape property value. See usages for details. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final Font _text1_Font = _text_Font;
    
    
    
   
    /** Shared shape property value. See usages for details. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final Font _text5_Font = _text_Font;
    
    
    
   
    /** Shared shape property value. See usages for details. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final Font _text3_Font = new Font("SansSerif", Font.PLAIN, 20);
    
    
    
   
    /** Shared shape property value. See usages for details. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final Font _text4_Font = _text3_Font;
    
    
    
   
    /** Shared shape property value. See usages for details. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final Font _text9_Font = _text3_Font;
    
    
    
   
    /** Shared shape property value. See usages for details. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final Font _text13_Font = _text3_Font;
    
    
    
   
    /** Shared shape property value. See usages for details. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final Font _text14_Font = _text3_Font;
    
    
    
   
    /** Shared shape property value. See usages for details. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final Font _text6_Font = new Font("Arial", Font.PLAIN, 26);
    
    
    
   
    /** Shared shape property value. See usages for details. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final Font _text35_Font = new Font("SansSerif", Font.PLAIN, 18);
    
    
    
   
    /** Shared shape property value. See usages for details. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final Font _text29_Font = new Font("SansSerif", Font.PLAIN, 22);
    
    
    
   
    /** Shared shape property value. See usages for details. For internal use only. */
    protected static final Color _roundRectangle_Fill_Color = new Color(1694498815, true);
    
    
    
   
    /** Shared shape property value. See usages for details. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final Color _text3_Color = new Color(-2937328, true);
    
    
    
   
    /** Shared shape property value. See usages for details. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final Color _text4_Color = new Color(-2937328, true);
    
    
    
   
    /** Shared shape property value. See usages for details. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final Color _text9_Color = new Color(-2937328, true);
    
    
    
   
    /** Shared shape property value. See usages for details. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final Color _text13_Color = new Color(-2937328, true);
    
    
    
   
    /** Shared shape property value. See usages for details. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final Color _text14_Color = new Color(-2937328, true);
    
    
    
   
    /** Global shape identifier. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _roundRectangle = 1;
    
    
    
   
    /** Global shape identifier. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _text = 2;
    
    
    
   
    /** Global shape identifier. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _text1 = 3;
    
    
    
   
    /** Global shape identifier. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _text5 = 4;
    
    
    
   
    /** Global shape identifier. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _line = 5;
    
    
    
   
    /** Global shape identifier. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _rectangle = 6;
    
    
    
   
    /** Global shape identifier. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _inspect = 7;
    
    
    
   
    /** Global shape identifier. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _text3 = 8;
    
    
    
   
    /** Global shape identifier. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _text4 = 9;
    
    
    
   
    /** Global shape identifier. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _text9 = 10;
    
    
    
   
    /** Global shape identifier. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _text13 = 11;
    
    
    
   
    /** Global shape identifier. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _text14 = 12;
    
    
    
   
    /** Global shape identifier. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _text6 = 13;
    
    
    
   
    /** Global shape identifier. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _rectangle9 = 14;
    
    
    
   
    /** Global shape identifier. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _text35 = 15;
    
    
    
   
    /** Global shape identifier. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _line5 = 16;
    
    
    
   
    /** Global shape identifier. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _text29 = 17;
    
    
    
   
    /** Global shape identifier. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _image = 18;
    
    
    
   
    /** Global shape identifier. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _image1 = 19;
    
    
    
   
                
    /** Number of shapes. For internal use only. */
    @AnyLogicInternalCodegenAPI protected static final int _SHAPE_NEXT_ID_xjal = 20;
    
    /**
     * Shapes of the small clickable panel near the agent's origin; doCreate places them inside the
     * inspect group.
     */
    protected ShapeRoundedRectangle roundRectangle;
    protected ShapeText text;
    protected ShapeText text1;
    protected ShapeText text5;
    protected ShapeLine line;
    protected ShapeRectangle rectangle;
    /**
     * Group holding the panel shapes; it is hidden until an icon click makes it visible.
     */
    protected ShapeGroup inspect;
    protected ShapeText text3;
    protected ShapeText text4;
    protected ShapeText text9;
    protected ShapeText text13;
    protected ShapeText text14;
    protected ShapeText text6;
    protected ShapeRectangle rectangle9;
    protected ShapeText text35;
    protected ShapeLine line5;
    protected ShapeText text29;
    protected ShapeImage image;
    protected ShapeImage image1;
    
    
    
    /**
     * The only level of this agent; it holds the inspect group, the labels, the navigation shapes
     * and both icon images.
     */
    protected Level level;
    
    
    
    /**
     * Array returned by getLevels; it is filled when the persistent elements are built.
     */
    private Level[] _getLevels_xjal;
    
    /**
     *  Гетер существования видимости публичного представления.
     */
    @AnyLogicInternalCodegenAPI
    public boolean isPublicPresentationDefined()
    {
        // Always reports that a public presentation is defined.
        return true;
    }
    
    
    /**
     *  Гетер видимости вложенных объектов.
     */
    @AnyLogicInternalCodegenAPI
    public boolean isEmbeddedAgentPresentationVisible(Agent child)
    {
        // Passes the call through, so embedded agents follow the inherited visibility rule.
        return super.isEmbeddedAgentPresentationVisible(child);
    }
    
    
    /**
     *  Заполнение списка уровней.
     */
    @AnyLogicInternalCodegenAPI
    private void _initialize_level_xjal()
    {
        // Adds only the top-level shapes. The panel's own shapes are reached through the inspect
        // group, and inspect must already exist, which is why this runs after the inspect group is
        // built in doCreate.
        level.addAll(new LevelElement[]{inspect, text3, text4, text9, text13, text14, text6, rectangle9, text35, line5, text29, image, image1});
    }
    
    
    /**
     *  Клик объектов.
     *  @return Признак обработки события. Если <code>true</code>, то не будет вызван клик объектов включающей группы.
     */
    @AnyLogicInternalCodegenAPI
    public boolean onShapeClick(int shapeId, int primitiveIndex, double clickx, double clicky)
    {
        // The try/finally means any shape id without a case is passed to the parent handler. The
        // return in finally then replaces this method's result.
        boolean handled = false;
        try {
            switch (shapeId) {
                // The transparent rectangle over "Show animation" turns zoom and panning on and
                // jumps to viewArea.
                case _rectangle:
                    handled = true;
                    {
                        getExperimentHost().setZoomAndPanningEnabled(true);
                        getExperimentHost().setZoomAndPanningEnabled(true);
                        viewArea.navigateTo();
                    }
                    // Returns false after handling, which the javadoc above says lets enclosing
                    // groups react to the click as well.
                    break;
                
                // The "Back to the map" rectangle turns zoom and panning off and displays the
                // owner agent instead.
                case _rectangle9:
                    handled = true;
                    {
                        getExperimentHost().setZoomAndPanningEnabled(false);
                        getExperimentHost().setZoomAndPanningEnabled(false);
                        getExperimentHost().setPresentable(getOwner());
                    }
                    break;
                
                
                // Either icon image flips panel visibility. Returning true stops enclosing groups
                // from reacting, and because handled is already set, finally does not call the
                // parent.
                case _image:
                    handled = true;
                    {
                        setExtVisible(!visible);
                        return true;
                    }

                
                case _image1:
                    handled = true;
                    {
                        setExtVisible(!visible);
                        return true;
                    }

                
            }
        } finally {
            if (!handled) return super.onShapeClick(shapeId, primitiveIndex, clickx, clicky);
        }
        // Reached only after the two rectangle cases break.
        return false;
    }
    
    
    
    @AnyLogicInternalCodegenAPI
    private void _text_SetDynamicParams_xjal(ShapeText shape)
    {
        // Reads the name on every refresh, so the label follows the customer data.
        shape.setText(getData().getName());
    }

    
    
    
    @AnyLogicInternalCodegenAPI
    private void _text1_SetDynamicParams_xjal(ShapeText shape)
    {
        // Shows the simple class name of the data's custom type class, after the localised type
        // label.
        shape.setText(Messages.Text_Type + ": " + getData().getCustomTypeClass().getSimpleName());
    }

    
    
    
    @AnyLogicInternalCodegenAPI
    private void _text6_SetDynamicParams_xjal(ShapeText shape)
    {
        // Large name heading in the customer's own view, refreshed the same way as the panel name.
        shape.setText(getData().getName());
    }

    
    
    
    @AnyLogicInternalCodegenAPI
    private void _text29_SetDynamicParams_xjal(ShapeText shape)
    {
        // Shows the current model date, updated on each refresh.
        shape.setText(date());
    }

    
    
    /**
     *  Получение массива уровней.
     */
    public Level[] getLevels()
    {
        // Returns the array built during construction, not a copy.
        return _getLevels_xjal;
    }
    
    
    /**
     *  Создание полиморфных элементов.
     */
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBP0_xjal()
    {
        {
            // Background of the clickable panel, filled with the shared rounded-rectangle colour.
            roundRectangle = new ShapeRoundedRectangle(
                /*isPublic*/  true,
                /*x*/         -70.0,
                /*y*/         -40.0,
                /*rotation*/  0.0,
                /*lineColor*/ UtilitiesColor.black,
                /*fill*/      _roundRectangle_Fill_Color,
                /*width*/     150.0,
                /*height*/    60.0,
                /*radius*/    10.0,
                /*lineWidth*/ 1.0,
                /*lineType*/  LINE_STYLE_SOLID);
        }
        {
            // Placeholder text that updateDynamicProperties replaces with the customer's name
            // before each redraw.
            text = new ShapeText(
                /*drawMode*/ SHAPE_DRAW_2D,
                /*isPublic*/ true,
                /*x*/        -60.0,
                /*y*/        -30.0,
                /*z*/        0.0,
                /*angle*/    0.0,
                /*color*/    UtilitiesColor.black,
                /*text*/     "<Name>",
                /*font*/     _text_Font,
                /*align*/    ALIGNMENT_LEFT) {


                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2317711083849308692L;



                @Override
                public void updateDynamicProperties() {
                    // Sets the text before the parent update, so the parent works with the current
                    // name.
                    _text_SetDynamicParams_xjal(this);
                    super.updateDynamicProperties();
                }
            
            };
        }
        {
            text1 = new ShapeText(
                /*drawMode*/ SHAPE_DRAW_2D,
                /*isPublic*/ true,
                /*x*/        -60.0,
                /*y*/        -15.0,
                /*z*/        0.0,
                /*angle*/    0.0,
                /*color*/    UtilitiesColor.black,
                /*text*/     "Type: <Type>",
                /*font*/     _text1_Font,
                /*align*/    ALIGNMENT_LEFT) {


                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2317711083849308688L;



                @Override
                public void updateDynamicProperties() {
                    _text1_SetDynamicParams_xjal(this);
                    super.updateDynamicProperties();
                }
            
            };
        }
        {
            // Static link label; the click is handled by the transparent rectangle placed over it.
            text5 = new ShapeText(
                /*drawMode*/ SHAPE_DRAW_2D,
                /*isPublic*/ true,
                /*x*/        -60.0,
                /*y*/        0.0,
                /*z*/        0.0,
                /*angle*/    0.0,
                /*color*/    UtilitiesColor.blue,
                /*text*/     "Show animation",
                /*font*/     _text5_Font,
                /*align*/    ALIGNMENT_LEFT);
        }
        {
            // Underline for the "Show animation" label.
            line = new ShapeLine(
                /*drawMode*/  SHAPE_DRAW_2D,
                /*isPublic*/  true,
                /*x*/         -60.0,
                /*y*/         13.0,
                /*z*/         0.0,
                /*color*/     UtilitiesColor.blue,
                /*dx*/        90.0,
                /*dy*/        0.0,
                /*dz*/        0.0,
                /*lineWidth*/ 1.0,
                /*zHeight*/   10.0,
                /*lineType*/  LINE_STYLE_SOLID);
        }
        {
            // No line or fill colour, so it is an invisible click target covering the "Show
            // animation" text; its onClick sends the rectangle id to onShapeClick.
            rectangle = new ShapeRectangle(
                /*drawMode*/  SHAPE_DRAW_2D,
                /*isPublic*/  true,
                /*x*/         -60.0,
                /*y*/         -2.0,
                /*z*/         0.0,
                /*angle*/     0.0,
                /*color*/     null,
                /*fill*/      null,
                /*width*/     90.0,
                /*height*/    15.0,
                /*zHeight*/   10.0,
                /*lineWidth*/ 1.0,
                /*lineType*/  LINE_STYLE_SOLID) {


                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2317711083849308692L;



                @AnyLogicInternalCodegenAPI
                public boolean onClick(double clickx, double clicky) {
                    return OS_Customer.this.onShapeClick(_rectangle, 0, clickx, clicky);
                }

            
            };
        }
        {
            // Section label in the customer's own view; like the other non-public shapes, it is
            // not part of the public panel.
            text3 = new ShapeText(
                /*drawMode*/ SHAPE_DRAW_2D,
                /*isPublic*/ false,
                /*x*/        100.0,
                /*y*/        80.0,
                /*z*/        0.0,
                /*angle*/    0.0,
                /*color*/    _text3_Color,
                /*text*/     "Location",
                /*font*/     _text3_Font,
                /*align*/    ALIGNMENT_LEFT);
        }
        {
            text4 = new ShapeText(
                /*drawMode*/ SHAPE_DRAW_2D,
                /*isPublic*/ false,
                /*x*/        300.0,
                /*y*/        80.0,
                /*z*/        0.0,
                /*angle*/    0.0,
                /*color*/    _text4_Color,
                /*text*/     "ALX Data",
                /*font*/     _text4_Font,
                /*align*/    ALIGNMENT_LEFT);
        }
        {
            text9 = new ShapeText(
                /*drawMode*/ SHAPE_DRAW_2D,
                /*isPublic*/ false,
                /*x*/        1350.0,
                /*y*/        330.0,
                /*z*/        0.0,
                /*angle*/    0.0,
                /*color*/    _text9_Color,
                /*text*/     "Statistics",
                /*font*/     _text9_Font,
                /*align*/    ALIGNMENT_LEFT);
        }
        {
            text13 = new ShapeText(
                /*drawMode*/ SHAPE_DRAW_2D,
                /*isPublic*/ false,
                /*x*/        860.0,
                /*y*/        330.0,
                /*z*/        0.0,
                /*angle*/    0.0,
                /*color*/    _text13_Color,
                /*text*/     "Animation",
                /*font*/     _text13_Font,
                /*align*/    ALIGNMENT_LEFT);
        }
        {
            text14 = new ShapeText(
                /*drawMode*/ SHAPE_DRAW_2D,
                /*isPublic*/ false,
                /*x*/        1120.0,
                /*y*/        330.0,
                /*z*/        0.0,
                /*angle*/    0.0,
                /*color*/    _text14_Color,
                /*text*/     "Technical",
                /*font*/     _text14_Font,
                /*align*/    ALIGNMENT_LEFT);
        }
        {
            // Name heading in the customer's own view, refreshed from the data.
            text6 = new ShapeText(
                /*drawMode*/ SHAPE_DRAW_2D,
                /*isPublic*/ false,
                /*x*/        60.0,
                /*y*/        460.0,
                /*z*/        0.0,
                /*angle*/    0.0,
                /*color*/    UtilitiesColor.black,
                /*text*/     "<Name>",
                /*font*/     _text6_Font,
                /*align*/    ALIGNMENT_LEFT) {


                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2317711083849308676L;



                @Override
                public void updateDynamicProperties() {
                    _text6_SetDynamicParams_xjal(this);
                    super.updateDynamicProperties();
                }
            
            };
        }
        {
            // White button area behind "Back to the map"; clicks go to onShapeClick with the
            // rectangle9 id.
            rectangle9 = new ShapeRectangle(
                /*drawMode*/  SHAPE_DRAW_2D3D,
                /*isPublic*/  false,
                /*x*/         60.0,
                /*y*/         520.0,
                /*z*/         0.0,
                /*angle*/     0.0,
                /*color*/     null,
                /*fill*/      UtilitiesColor.white,
                /*width*/     150.0,
                /*height*/    30.0,
                /*zHeight*/   10.0,
                /*lineWidth*/ 1.0,
                /*lineType*/  LINE_STYLE_SOLID) {


                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2317711083849308676L;



                @AnyLogicInternalCodegenAPI
                public boolean onClick(double clickx, double clicky) {
                    return OS_Customer.this.onShapeClick(_rectangle9, 0, clickx, clicky);
                }

            
            };
        }
        {
            // Text shown on the back button.
            text35 = new ShapeText(
                /*drawMode*/ SHAPE_DRAW_2D,
                /*isPublic*/ false,
                /*x*/        70.0,
                /*y*/        520.0,
                /*z*/        0.0,
                /*angle*/    0.0,
                /*color*/    UtilitiesColor.blue,
                /*text*/     "Back to the map",
                /*font*/     _text35_Font,
                /*align*/    ALIGNMENT_LEFT);
        }
        {
            // Underline under the back-button text.
            line5 = new ShapeLine(
                /*drawMode*/  SHAPE_DRAW_2D3D,
                /*isPublic*/  false,
                /*x*/         70.0,
                /*y*/         540.0,
                /*z*/         0.0,
                /*color*/     UtilitiesColor.blue,
                /*dx*/        130.0,
                /*dy*/        0.0,
                /*dz*/        0.0,
                /*lineWidth*/ 1.0,
                /*zHeight*/   10.0,
                /*lineType*/  LINE_STYLE_SOLID);
        }
        {
            // Placeholder text replaced with the model date on each refresh.
            text29 = new ShapeText(
                /*drawMode*/ SHAPE_DRAW_2D,
                /*isPublic*/ false,
                /*x*/        60.0,
                /*y*/        490.0,
                /*z*/        0.0,
                /*angle*/    0.0,
                /*color*/    UtilitiesColor.black,
                /*text*/     "<time>",
                /*font*/     _text29_Font,
                /*align*/    ALIGNMENT_LEFT) {


                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2317711083849308692L;



                @Override
                public void updateDynamicProperties() {
                    _text29_SetDynamicParams_xjal(this);
                    super.updateDynamicProperties();
                }
            
            };
        }
        {
            // Icon image loaded from the package's resource folder. Clicking it toggles the
            // inspect panel.
            image = new ShapeImage(
                /*agent*/    this,
                /*drawMode*/ SHAPE_DRAW_2D,
                /*isPublic*/ true,
                /*x*/        -15.0,
                /*y*/        -14.0,
                /*z*/        0.0,
                /*angle*/    0.0,
                /*width*/    30.0,
                /*height*/   30.0,
                /*path*/     "/onlineshop/",
                /*images*/   new String[]{ "client.png" }) {


                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2317711009706593861L;



                @AnyLogicInternalCodegenAPI
                public boolean onClick(double clickx, double clicky) {
                    return OS_Customer.this.onShapeClick(_image, 0, clickx, clicky);
                }

            
            };
        }
        {
            // Second icon image at exactly the same position and size, using a different image
            // file.
            image1 = new ShapeImage(
                /*agent*/    this,
                /*drawMode*/ SHAPE_DRAW_2D,
                /*isPublic*/ true,
                /*x*/        -15.0,
                /*y*/        -14.0,
                /*z*/        0.0,
                /*angle*/    0.0,
                /*width*/    30.0,
                /*height*/   30.0,
                /*path*/     "/onlineshop/",
                /*images*/   new String[]{ "client_off.png" }) {


                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = 2317711009706593108L;



                @AnyLogicInternalCodegenAPI
                public boolean onClick(double clickx, double clicky) {
                    return OS_Customer.this.onShapeClick(_image1, 0, clickx, clicky);
                }

            
            };
        }
        // Only the first icon starts visible. setExtVisible changes the panel, not which icon is
        // shown.
        image1.setVisible(false);
    }
    
    
    /**
     *  Создание агентных элементов.
     */
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsAP0_xjal()
    {
        {
            // Collects the six panel shapes into one group at offset 80, 40. They must already
            // exist, so this runs in doCreate, after the constructor has built the shapes.
            inspect = new ShapeGroup(
                /*agent*/    this,
                /*drawMode*/ SHAPE_DRAW_2D,
                /*isPublic*/ true,
                /*x*/        80.0,
                /*y*/        40.0,
                /*z*/        0.0,
                /*angle*/    0.0,
                /*shapes*/   new Object[]{roundRectangle, text, text1, text5, line, rectangle});
        }
        // The panel starts hidden, matching visible being false.
        inspect.setVisible(false);
    }
    
    
    /**
     *  Создание статических элементов.
     */
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBS0_xjal()
    {
    }
    
    
    
    /**
     *  Creates the level and the persistent shapes.
     */
    private void instantiatePersistentElements_xjal()
    {
        // The single default level, active from the start and drawn in both 2D and 3D.
        level = new Level(
            /*agent*/     this,
            /*name*/      "level",
            /*mode*/      SHAPE_DRAW_2D3D,
            /*z*/         0.0,
            /*active*/    true,
            /*isDefault*/ true);
        
        // The levels array is set before the shapes are created, so getLevels works as soon as
        // construction ends.
        _getLevels_xjal = new Level[]{level};
        _createPersistentElementsBP0_xjal();
        
    }
    
    
    
    
    
    
    
    /**
     *  Return public presentation of this agent.
     */
    @AnyLogicInternalCodegenAPI
    public ShapeTopLevelPresentationGroup getPresentationShape()
    {
        // Returns the group built in doCreate; it is null before doCreate runs.
        return presentation;
    }
    
    
    /**
     *  Return embedded agents presentations of this agent.
     */
    @AnyLogicInternalCodegenAPI
    public ShapeModelElementsGroup getModelElementsShape()
    {
        // Returns the embedded-elements group built in doCreate, null before then.
        return icon;
    }
    
    
    protected ShapeTopLevelPresentationGroup presentation;
    protected ShapeModelElementsGroup icon;
    
    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = 2317711096398716480L;
    
    
    
    /**
     *  Constructor for an agent with the given owner and population.
     *  @param engine  AnyLogic engine instance
     */
    public OS_Customer(Engine engine, final Agent owner, final AgentList<? extends OS_Customer> ownerPopulation)
    {
        // The parent constructor runs first; then every embedded block and persistent shape is
        // created, but none is configured or wired until doCreate.
        super(engine, owner, ownerPopulation);
        instantiateBaseStructureThis_xjal();
    }
    
    
    
    
    @AnyLogicInternalCodegenAPI
    public void onOwnerChanged_xjal()
    {
        // After the owner changes, references are set up again; in this class that step is empty.
        super.onOwnerChanged_xjal();

        setupReferences_xjal();

    }
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    @Override
    @AnyLogicInternalCodegenAPI
    public void instantiateBaseStructure_xjal()
    {
        // Rebuilds the parent structure and then this class's blocks and shapes, the same way the
        // constructor does.
        super.instantiateBaseStructure_xjal();
        instantiateBaseStructureThis_xjal();
    }
    
    @AnyLogicInternalCodegenAPI
    private void instantiateBaseStructureThis_xjal()
    {
                    
        // Creates every embedded block, then the level and shapes. Blocks are only instantiated
        // here; parameters, wiring and start come in doCreate and doStart.
        statistics = instantiate_statistics_xjal();
        auxData = instantiate_auxData_xjal();
        checkIfOnTime = instantiate_checkIfOnTime_xjal();
        rejectOrders = instantiate_rejectOrders_xjal();
        negativeRatingStat = instantiate_negativeRatingStat_xjal();
        positiveRatingStat = instantiate_positiveRatingStat_xjal();
        noRatingStat = instantiate_noRatingStat_xjal();
        dropAfterStat = instantiate_dropAfterStat_xjal();
        incomingShipment = instantiate_incomingShipment_xjal();
        isFinalDestination = instantiate_isFinalDestination_xjal();
        disposeShipment = instantiate_disposeShipment_xjal();
        adjustQuantity = instantiate_adjustQuantity_xjal();
        sendOrder = instantiate_sendOrder_xjal();
        sourcing = instantiate_sourcing_xjal();
        demand = instantiate_demand_xjal();
        sendShipmentToNextDestination = instantiate_sendShipmentToNextDestination_xjal();
        processingAtGates = instantiate_processingAtGates_xjal();
        incomingShipmentProcessing = instantiate_incomingShipmentProcessing_xjal();
        processOutgoingOrder = instantiate_processOutgoingOrder_xjal();
        unloadShipment = instantiate_unloadShipment_xjal();
        selectOutput = instantiate_selectOutput_xjal();
        dropOutgoingOrder = instantiate_dropOutgoingOrder_xjal();
        // Builds the level and the panel shapes; the inspect group that uses them is made later in
        // doCreate.
        instantiatePersistentElements_xjal();
        setupReferences_xjal();
    }
    
    @AnyLogicInternalCodegenAPI
    private void setupReferences_xjal()
    {
    }
    
    /**
     *  Designated constructor for top-level agent.
     */
    public OS_Customer()
    {
    }
    
    
    
    @AnyLogicInternalCodegenAPI
    private void instantiatePopulations_xjal()
    {

    }
    
    
    @Override
    @AnyLogicInternalCodegenAPI
    public void doCreate()
    {
        // The parent is created first, then plain variables, panel group, level and presentation,
        // then each block's parameters, and finally the port wiring.
        super.doCreate();
                                
        instantiatePopulations_xjal();
        // Resets visible to false before the inspect group is created hidden, so the flag and the
        // panel agree.
        setupPlainVariables_OS_Customer_xjal();
        _createPersistentElementsAP0_xjal();
        _initialize_level_xjal();
        // The level is initialised only after _initialize_level_xjal has added its shapes.
        level.initialize();
        // The top-level presentation contains just the single level.
        presentation = new ShapeTopLevelPresentationGroup(this, true, 0, 0, 0, 0, new Object[]{level});
        instantiatePopulations_xjal();
        // Builds the embedded-elements group from the descriptors stored under the type's icon
        // property key, with no extra shapes.
        icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[]) getElementProperty("onlineshop.OS_Customer.icon", "modelElementDescriptors"), new Object[0]);
        icon.setIconOffsets(0, 0);
                                       
        // Each block gets the same three steps in turn: parameters, before-create hook,
        // createAsEmbedded. Moving a block's parameter setup after its createAsEmbedded would
        // create it with default values.
        setupParameters_statistics_xjal(statistics, null);
        doBeforeCreate_statistics_xjal(statistics, null);
        statistics.createAsEmbedded();
                                       
        setupParameters_auxData_xjal(auxData, null);
        doBeforeCreate_auxData_xjal(auxData, null);
        auxData.createAsEmbedded();
                                       
        setupParameters_checkIfOnTime_xjal(checkIfOnTime, null);
        doBeforeCreate_checkIfOnTime_xjal(checkIfOnTime, null);
        checkIfOnTime.createAsEmbedded();
                                       
        setupParameters_rejectOrders_xjal(rejectOrders, null);
        doBeforeCreate_rejectOrders_xjal(rejectOrders, null);
        rejectOrders.createAsEmbedded();
                                       
        setupParameters_negativeRatingStat_xjal(negativeRatingStat, null);
        doBeforeCreate_negativeRatingStat_xjal(negativeRatingStat, null);
        negativeRatingStat.createAsEmbedded();
                                       
        setupParameters_positiveRatingStat_xjal(positiveRatingStat, null);
        doBeforeCreate_positiveRatingStat_xjal(positiveRatingStat, null);
        positiveRatingStat.createAsEmbedded();
                                       
        setupParameters_noRatingStat_xjal(noRatingStat, null);
        doBeforeCreate_noRatingStat_xjal(noRatingStat, null);
        noRatingStat.createAsEmbedded();
                                       
        setupParameters_dropAfterStat_xjal(dropAfterStat, null);
        doBeforeCreate_dropAfterStat_xjal(dropAfterStat, null);
        dropAfterStat.createAsEmbedded();
                                       
        setupParameters_incomingShipment_xjal(incomingShipment, null);
        doBeforeCreate_incomingShipment_xjal(incomingShipment, null);
        incomingShipment.createAsEmbedded();
                                       
        setupParameters_isFinalDestination_xjal(isFinalDestination, null);
        doBeforeCreate_isFinalDestination_xjal(isFinalDestination, null);
        isFinalDestination.createAsEmbedded();
                                       
        setupParameters_disposeShipment_xjal(disposeShipment, null);
        doBeforeCreate_disposeShipment_xjal(disposeShipment, null);
        disposeShipment.createAsEmbedded();
                                       
        setupParameters_adjustQuantity_xjal(adjustQuantity, null);
        doBeforeCreate_adjustQuantity_xjal(adjustQuantity, null);
        adjustQuantity.createAsEmbedded();
                                       
        setupParameters_sendOrder_xjal(sendOrder, null);
        doBeforeCreate_sendOrder_xjal(sendOrder, null);
        sendOrder.createAsEmbedded();
                                       
        setupParameters_sourcing_xjal(sourcing, null);
        doBeforeCreate_sourcing_xjal(sourcing, null);
        sourcing.createAsEmbedded();
                                       
        setupParameters_demand_xjal(demand, null);
        doBeforeCreate_demand_xjal(demand, null);
        demand.createAsEmbedded();
                                       
        setupParameters_sendShipmentToNextDestination_xjal(sendShipmentToNextDestination, null);
        doBeforeCreate_sendShipmentToNextDestination_xjal(sendShipmentToNextDestination, null);
        sendShipmentToNextDestination.createAsEmbedded();
                                       
        setupParameters_processingAtGates_xjal(processingAtGates, null);
        doBeforeCreate_processingAtGates_xjal(processingAtGates, null);
        processingAtGates.createAsEmbedded();
                                       
        setupParameters_incomingShipmentProcessing_xjal(incomingShipmentProcessing, null);
        doBeforeCreate_incomingShipmentProcessing_xjal(incomingShipmentProcessing, null);
        incomingShipmentProcessing.createAsEmbedded();
                                       
        setupParameters_processOutgoingOrder_xjal(processOutgoingOrder, null);
        doBeforeCreate_processOutgoingOrder_xjal(processOutgoingOrder, null);
        processOutgoingOrder.createAsEmbedded();
                                       
        setupParameters_unloadShipment_xjal(unloadShipment, null);
        doBeforeCreate_unloadShipment_xjal(unloadShipment, null);
        unloadShipment.createAsEmbedded();
                                       
        setupParameters_selectOutput_xjal(selectOutput, null);
        doBeforeCreate_selectOutput_xjal(selectOutput, null);
        selectOutput.createAsEmbedded();
                                       
        setupParameters_dropOutgoingOrder_xjal(dropOutgoingOrder, null);
        doBeforeCreate_dropOutgoingOrder_xjal(dropOutgoingOrder, null);
        dropOutgoingOrder.createAsEmbedded();
        
        // Wiring: demand to sourcing to selectOutput, then adjustQuantity, the delay and sendOrder
        // for orders. Shipments run from incomingShipment through the delay and gates to
        // checkIfOnTime, then unloading to isFinalDestination or rejection to the exit. Ports are
        // connected only after all blocks exist.
        rejectOrders.out.connect(sendShipmentToNextDestination.out_order);
        checkIfOnTime.outF.connect(rejectOrders.in);
        incomingShipmentProcessing.in.connect(incomingShipment.out_order);
        isFinalDestination.outT.connect(disposeShipment.in);
        sendShipmentToNextDestination.out_order.connect(isFinalDestination.outF);
        processOutgoingOrder.in.connect(adjustQuantity.out);
        sendOrder.in.connect(processOutgoingOrder.out);
        sourcing.in.connect(demand.out_order);
        processingAtGates.in.connect(incomingShipmentProcessing.out);
        checkIfOnTime.in.connect(processingAtGates.out);
        isFinalDestination.in.connect(unloadShipment.out);
        unloadShipment.in.connect(checkIfOnTime.outT);
        sourcing.out.connect(selectOutput.in);
        selectOutput.outT.connect(adjustQuantity.in);
        dropOutgoingOrder.in.connect(selectOutput.outF);
        
        // Initial conditions are applied after all blocks are created and connected.
        setupInitialConditions_xjal(OS_Customer.class);
        _createPersistentElementsBS0_xjal();
        
    }
    
    
    @Override
    @AnyLogicInternalCodegenAPI
    public void doStart()
    {
        // Starts the parent, then every embedded block, in the order they were declared.
        super.doStart();
                
        statistics.startAsEmbedded();
        auxData.startAsEmbedded();
        checkIfOnTime.startAsEmbedded();
        rejectOrders.startAsEmbedded();
        negativeRatingStat.startAsEmbedded();
        positiveRatingStat.startAsEmbedded();
        noRatingStat.startAsEmbedded();
        dropAfterStat.startAsEmbedded();
        incomingShipment.startAsEmbedded();
        isFinalDestination.startAsEmbedded();
        disposeShipment.startAsEmbedded();
        adjustQuantity.startAsEmbedded();
        sendOrder.startAsEmbedded();
        sourcing.startAsEmbedded();
        demand.startAsEmbedded();
        sendShipmentToNextDestination.startAsEmbedded();
        processingAtGates.startAsEmbedded();
        incomingShipmentProcessing.startAsEmbedded();
        processOutgoingOrder.startAsEmbedded();
        unloadShipment.startAsEmbedded();
        selectOutput.startAsEmbedded();
        dropOutgoingOrder.startAsEmbedded();
    }

    
    
    @Override
    @AnyLogicInternalCodegenAPI
    public void onStartup()
    {
        // Builds a 20-by-20 SVG icon as a circle filled with the red, green and blue of the
        // customer data's icon colour, so customerData must be set before startup.
        super.onStartup();
        String svg =
                "<svg version=\"1.1\" xmlns=\"http://www.w3.org/2000/svg\" width=\"20\" height=\"20\" viewBox=\"0 0 1024 1024\">" +
                "<circle fill=\"rgb(" + customerData.getIcon().getRed() + ", " + customerData.getIcon().getGreen() + ", " + customerData.getIcon().getBlue() + ")" +"\" cx=\"512\" cy=\"512\" r=\"500\" stroke=\"#FFF\" stroke-width=\"50\"/>" +
                "<path fill=\"#FFF\" d=\"M512 177.231c81.395 0 148.349 77.456 148.349 171.979 0 95.836-66.954 171.979-148.349 171.979s-148.349-77.456-148.349-171.979c0-94.523 66.954-171.979 148.349-171.979zM740.431 799.508c-61.41 46.767-139.972 70.151-235.686 70.151s-169.439-23.384-221.176-70.151c-36.759 0-66.954-30.195-66.954-66.954v-87.959c0-70.892 42.010-57.764 106.338-86.646l40.697-18.379c39.385 38.072 91.897 61.703 148.349 61.703s107.651-23.631 148.349-61.703l40.697 18.379c65.641 28.882 106.338 15.754 106.338 86.646v87.959c0 36.759-30.195 66.954-66.954 66.954z\"></path>" +
                "</svg>";
        ShapeSVG icon = new ShapeSVG(svg);
        // Shifting by -10, -10 centres the 20-pixel icon on the agent's position.
        icon.setPos(-10, -10);

        // Prints a startup trace line for each customer.
        traceln("OnlineShop_Customer initialization start");
    }
    
    
        
      
    /**
     *  Assign the default values to all the plain variables of this template.
     */
    @AnyLogicInternalCodegenAPI
    public void setupPlainVariables_xjal() {
        // Public entry point; it delegates to the private method below.
        setupPlainVariables_OS_Customer_xjal();
    }
    
    /**
     * Assign default values to the plain variables of this agent.
     */
    @AnyLogicInternalCodegenAPI
    private void setupPlainVariables_OS_Customer_xjal()
    {
        // Only plain variable of this agent; doCreate resets it on creation.
        visible = false;
    }
    

    public List<Object> getEmbeddedObjects() {
        // A null result from the parent is replaced with a new list. The blocks are then appended
        // in declaration order, so the result always includes them after any inherited entries.
        List<Object> list = super.getEmbeddedObjects();
        if (list == null) {
            list = new LinkedList<Object>();
        }
        list.add(statistics);
        list.add(auxData);
        list.add(checkIfOnTime);
        list.add(rejectOrders);
        list.add(negativeRatingStat);
        list.add(positiveRatingStat);
        list.add(noRatingStat);
        list.add(dropAfterStat);
        list.add(incomingShipment);
        list.add(isFinalDestination);
        list.add(disposeShipment);
        list.add(adjustQuantity);
        list.add(sendOrder);
        list.add(sourcing);
        list.add(demand);
        list.add(sendShipmentToNextDestination);
        list.add(processingAtGates);
        list.add(incomingShipmentProcessing);
        list.add(processOutgoingOrder);
        list.add(unloadShipment);
        list.add(selectOutput);
        list.add(dropOutgoingOrder);
        return list;
    }
    
    
    
    
    @Override
    public AgentList<? extends OS_Customer> getPopulation()
    {
        // Narrows the parent's population to the customer type with an unchecked cast.
        return (AgentList<? extends OS_Customer>)super.getPopulation();
    }
    
    
    
    @Override
    public List<? extends OS_Customer> agentsInRange(double distance)
    {
        // Narrows the neighbour list to the customer type with an unchecked cast.
        return (List<? extends OS_Customer>)super.agentsInRange(distance);
    }
    
    
    
    
    /**
     *  Definition prohibits this rootagent to be saved into Database
     */
    @AnyLogicInternalCodegenAPI
    public boolean isLoggingToDB(LoggingType loggingType) {
        // Returns false for every logging type.
        return false;
    }

    
    
    /**
     *  Destroys the embedded objects, then this agent.
     */
    @AnyLogicInternalCodegenAPI
    public void onDestroy()
    {
        // Each embedded block is destroyed before the agent itself, in declaration order.
        statistics.onDestroy();
        auxData.onDestroy();
        checkIfOnTime.onDestroy();
        rejectOrders.onDestroy();
        negativeRatingStat.onDestroy();
        positiveRatingStat.onDestroy();
        noRatingStat.onDestroy();
        dropAfterStat.onDestroy();
        incomingShipment.onDestroy();
        isFinalDestination.onDestroy();
        disposeShipment.onDestroy();
        adjustQuantity.onDestroy();
        sendOrder.onDestroy();
        sourcing.onDestroy();
        demand.onDestroy();
        sendShipmentToNextDestination.onDestroy();
        processingAtGates.onDestroy();
        incomingShipmentProcessing.onDestroy();
        processOutgoingOrder.onDestroy();
        unloadShipment.onDestroy();
        selectOutput.onDestroy();
        dropOutgoingOrder.onDestroy();
        super.onDestroy();
    }
    

    /**
     *  Called for each agent when simulation ends.
     */
    @AnyLogicInternalCodegenAPI
    public void doFinish()
    {
        // The parent finishes first, then each embedded block in declaration order, the reverse of
        // onDestroy, which ends with the parent.
        super.doFinish();
        statistics.doFinish();
        auxData.doFinish();
        checkIfOnTime.doFinish();
        rejectOrders.doFinish();
        negativeRatingStat.doFinish();
        positiveRatingStat.doFinish();
        noRatingStat.doFinish();
        dropAfterStat.doFinish();
        incomingShipment.doFinish();
        isFinalDestination.doFinish();
        disposeShipment.doFinish();
        adjustQuantity.doFinish();
        sendOrder.doFinish();
        sourcing.doFinish();
        demand.doFinish();
        sendShipmentToNextDestination.doFinish();
        processingAtGates.doFinish();
        incomingShipmentProcessing.doFinish();
        processOutgoingOrder.doFinish();
        unloadShipment.doFinish();
        selectOutput.doFinish();
        dropOutgoingOrder.doFinish();
    }

    
    
}
