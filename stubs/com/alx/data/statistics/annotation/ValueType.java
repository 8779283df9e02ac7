// Stand-in for the host's kinds of statistics values.
package com.alx.data.statistics.annotation;

public enum ValueType {
    None, Orders
}
