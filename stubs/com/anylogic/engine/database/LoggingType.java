// Stand-in for the engine's kinds of database logging; nothing is logged here.
package com.anylogic.engine.database;

public enum LoggingType {
}
