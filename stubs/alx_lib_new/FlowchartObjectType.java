// Stand-in for the supply-chain library's kinds of agents that a block carries.
package alx_lib_new;

public enum FlowchartObjectType {
    Shipment, Order
}
